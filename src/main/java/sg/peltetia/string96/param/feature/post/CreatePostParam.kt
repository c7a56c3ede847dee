/*
 * Carries a new post's description, location, photo pairs and tag ids; Gson writes the tags under
 * the key "tags[]".
 */
package sg.peltetia.string96.param.feature.post

import com.google.gson.annotations.SerializedName

class CreatePostParam(
   val description: String?,
   val location: String,
   val photos: List<Pair<String, String>>?,
   @SerializedName("tags[]")
   val tags: List<Int>?
)
