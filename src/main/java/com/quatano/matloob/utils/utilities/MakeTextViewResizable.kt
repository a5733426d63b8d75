package com.quatano.matloob.utils.utilities

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.quatano.matloob.data.model.TranslationModel

/**
 * Shows a long text folded to maxLines with a tappable expandText at its end ("... Show more").
 * Tapping it shows the whole text followed by translationModel.readLess, and tapping that folds
 * the text again. With viewMore false the text starts unfolded, ending with expandText. A text
 * that fits in maxLines is shown whole with no link.
 */
fun makeTextViewResizable(
    activity: Activity,
    translationModel: TranslationModel,
    textView: TextView,
    maxLines: Int,
    expandText: String,
    viewMore: Boolean
) {
    resizeTextView(activity, translationModel, textView, textView.text.toString(), maxLines, expandText, viewMore)
}

/**
 * The whole text travels along, because the view only holds the folded part once folded.
 */
private fun resizeTextView(
    activity: Activity,
    translationModel: TranslationModel,
    textView: TextView,
    fullText: String,
    maxLines: Int,
    linkText: String,
    fold: Boolean
) {
    textView.text = fullText
    textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val layout = textView.layout ?: return
            if (textView.lineCount <= maxLines)
                return
            val text: SpannableStringBuilder
            if (fold) {
                // Room is made at the end of the last kept line for "... " and the link.
                val lineEnd = layout.getLineEnd(maxLines - 1)
                val cut = maxOf(0, lineEnd - linkText.length - 4)
                text = SpannableStringBuilder(fullText.substring(0, cut)).append("... ")
                appendLink(text, linkText) {
                    resizeTextView(activity, translationModel, textView, fullText, maxLines,
                        translationModel.readLess ?: "", false)
                }
            } else {
                text = SpannableStringBuilder(fullText).append(" ")
                appendLink(text, linkText) {
                    resizeTextView(activity, translationModel, textView, fullText, maxLines,
                        translationModel.showMore ?: "", true)
                }
            }
            textView.setText(text, TextView.BufferType.SPANNABLE)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    })
}

private fun appendLink(text: SpannableStringBuilder, linkText: String, onClick: () -> Unit) {
    val start = text.length
    text.append(linkText)
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
