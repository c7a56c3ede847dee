/*
 * Declares one no-argument operation that answers with an ObjectBundle.
 */
package sg.peltetia.string96.repository.walkthrough

import sg.peltetia.string96.repository.ObjectBundle

interface WalkthroughSource {
  fun completeWalkthrough() : ObjectBundle<Any>
}
