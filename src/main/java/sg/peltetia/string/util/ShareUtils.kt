/*
 * Builds and launches Android intents to share a post or the app as plain text, copy a post link
 * to the clipboard, open a web page, and compose email. The report and feedback methods build an
 * HTML checklist body and convert it with HtmlCompat.fromHtml. Report mails are started through
 * the fragment with request code 999, while feedback and plain email are started through the
 * context. A launch is skipped when the context or fragment it uses is null, and the email
 * launches show a short toast when no mail app can take the intent.
 */
package sg.peltetia.string.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import sg.peltetia.string.R
import sg.peltetia.string96.ext.getUserPrefObj

class ShareUtils(val context: Context?, val fragment: Fragment? = null) {

    /**
     * Appends a share-detail link with type and id in its query, so type "post" and id "42" give
     * type=post&id=42; the user then picks the target app from a chooser titled by
     * R.string.share_with.
     */
    fun shareDetail(ippId: String?, type: String?, content: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        val body = content + " https://app-share.example/share-detail?type=${type}&id=${ippId}"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        context?.startActivity(Intent.createChooser(intent, context.getString(R.string.share_with)))
    }

    fun shareApp(content: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        val body = content + " https://app-share.example/share-app"
        intent.putExtra(Intent.EXTRA_TEXT, body)
        context?.startActivity(Intent.createChooser(intent, context.getString(R.string.share_with)))
    }

    /**
     * Opens a composer addressed to the given address; when no app handles the intent, the
     * ActivityNotFoundException is caught and a toast is shown instead.
     */
    fun intentEmail(email: String, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.data = Uri.parse("mailto:$email")
        try {
            context?.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Hands the URL to the app that handles ACTION_VIEW for it.
     */
    fun intentWebUrl(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context?.startActivity(intent)
    }

    fun sendEmailReport(subject: String, userName: String?, email: String, typeReport: String?) {

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.data = Uri.parse("mailto:$email")
        // The unchecked boxes let the user mark reasons by editing the mail; typeReport fills the
        // second paragraph.
        val content =
            "<p>" + "Name: ${userName}" + "</p>\n" +
                    "<p>" + "${typeReport}" + "</p>\n" +
                    "<p>" + "[ ] I find it offensive" + "</p>\n" +
                    "<p>" + "[ ] It's inappropriate" + "</p>\n" +
                    "<p>" + "[ ] It's misleading" + "</p>\n" +
                    "<p>" + "[ ] It contains prohibited content" + "</p>\n" +
                    "<p>" + "[ ] It's spam " + "</p>\n" +
                    "<p>" + "[ ] Others (please state):" + "</p>"

        // Flag 0 is the legacy HTML mode, so each paragraph becomes its own block in the styled
        // body text.
        intent.putExtra(
            Intent.EXTRA_TEXT, HtmlCompat.fromHtml(
                content
                , 0
            )
        )

        try {
            // Started through the fragment so its onActivityResult receives request code 999; when
            // no fragment was passed, nothing is sent.
            fragment?.startActivityForResult(intent, 999)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Same flow as sendEmailReport, with a fixed comment-report checklist in place of the report
     * type line.
     */
    fun sendEmailReportComment(subject: String, userName: String?, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.data = Uri.parse("mailto:$email")
        val content =
            "<p>" + "Name: $userName" + "\n" +
                    "<p>" + "Please select reason(s) for reporting this comment:" + "</p>\n" +
                    "<p>" + "[ ] I find it offensive" + "</p>\n" +
                    "<p>" + "[ ] It's inappropriate" + "</p>\n" +
                    "<p>" + "[ ] It's harassment" + "</p>\n" +
                    "<p>" + "[ ] Others (please state):" + "</p>"
        intent.putExtra(
            Intent.EXTRA_TEXT, HtmlCompat.fromHtml(
                content
                , 0
            )
        )
        try {
            fragment?.startActivityForResult(intent, 999)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Defaults are read at call time from string resources and the stored user profile, and become
     * empty strings or a null name when context is null.
     */
    fun sendEmailFeedBack(
        subject: String = context?.getString(R.string.subject_feed_back) ?: "",
        userName: String? = context?.getUserPrefObj()?.username,
        email: String = context?.getString(R.string.email_string) ?: ""
    ) {

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "text/html"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.data = Uri.parse("mailto:$email")
        val content =
            "<p>" + "Name: $userName" + "\n" +
                    "<p>" + "What issue(s) did you face?" + "</p>\n" +
                    "<p>" + "[ ] App crashes" + "</p>\n" +
                    "<p>" + "[ ] Missing content " + "</p>\n" +
                    "<p>" + "[ ] Others (please state):" + "</p>"

        intent.putExtra(
            Intent.EXTRA_TEXT, HtmlCompat.fromHtml(
                content
                , 0
            )
        )
        try {
            // Started from the context rather than the fragment, so no result comes back.
            context?.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Copies the same share-detail link that shareDetail sends, labelled "Source text"; nothing is
     * copied when context is null or the service is not a ClipboardManager.
     */
    fun setClipboard(ippId: String?, type: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(
            "Source text",
            "https://app-share.example/share-detail?type=${type}&id=${ippId}"
        )
        clipboard?.setPrimaryClip(clip)
    }

}
