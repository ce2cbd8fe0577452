package com.belleren.android.driver

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belleren.android.driver.util.AppUtils
import com.belleren.android.driver.util.NumberTranslator
import com.squareup.picasso.Picasso
import java.io.File

object BindingAdapters {
  @JvmStatic
  @BindingAdapter("loadImage")
  fun loadImage(imageView: ImageView, value: String?) {
    // A null value leaves the previous image in place.
    if (value == null) return
    val builder =
      when {
        // "https" also starts with "http", so both schemes load as URIs; anything else is treated
        // as a local file path.
        !value.startsWith("http") -> Picasso.get().load(File(value))
        else -> Picasso.get().load(Uri.parse(value))
      }

    builder.into(imageView)
  }

  @JvmStatic @BindingAdapter("setInvisible")
  fun setInvisible(view: View, invisible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE in setVisibleOrGone.
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
  }

  @JvmStatic @BindingAdapter("setRefreshing")
  fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) {
    view.isRefreshing = refreshing
  }

  @JvmStatic @BindingAdapter("setVisibleOrGone")
  fun setVisibleOrGone(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
  }
  
  @JvmStatic
  @BindingAdapter("translatedText")
  fun setTranslatedText(textView: TextView, value: String?) {
    // A null value leaves the previous text in place.
    if (value != null) {
      val persianNumber = NumberTranslator.translate(value)
      textView.text = persianNumber
    }
  }
  
  
  /**
   * Extracts and displays the second word from the input string
   * 
   * Example:
   * - Input: "New Request"
   * - Output: "Request" (the second word)
   */
  @JvmStatic
  @BindingAdapter("secondWord")
  fun setSecondWord(textView: TextView, value: String?) {
    if (value != null) {
      // Split the string by spaces to get individual words
      val words = value.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      
      // A value with fewer than two words shows an empty text.
      textView.text = words.getOrElse(1) { "" }
    }
  }

  @JvmStatic
  @BindingAdapter("setJoinedParts")
  fun setJoinedParts(textView: TextView, value: String?) {
    if (value != null) {
      // Format the Persian date string
      val Text = AppUtils.formatPersianDateTime(value)

      // Get the parts before and after the '|' character
      val firstPart = Text.substring(0, Text.indexOf("|"))
      // The formatted text must contain '|', and the separator itself is dropped, e.g. "ab|cd"
      // becomes "abcd".
      val secondPart = Text.substring(Text.indexOf("|") + 1)

      // Join the parts and set the text
      val joinedText = firstPart + secondPart
      textView.text = joinedText
    }
  }
  
  @JvmStatic
  @BindingAdapter("setImageResourceId")
  fun setImageResourceId(image: ImageView, resourceId: Int) {
    image.setImageResource(resourceId)
  }
  
  @JvmStatic
  @BindingAdapter("setPrice")
  fun setPrice(text: TextView, price: String) {
    text.text = AppUtils.formatPrice(price)
  }
  
  @JvmStatic
  @BindingAdapter("setPrefixedCode")
  fun setPrefixedCode(textView: TextView, code: String?) {
    // Prefix followed by at most the first 4 characters of the code, or "5" when there is no code
    textView.text =
      if (code != null) {
        // For "123456" this shows the prefix followed by "1234".
        if (code.length > 4) textView.context.getString(R.string.suffixed_code) + code.substring(0, 4)
        else textView.context.getString(R.string.suffixed_code) + code
      } else textView.context.getString(R.string.suffixed_code) + "5"
  }
  
  @JvmStatic
  @BindingAdapter("imageUrl")
  fun loadImageUrl(imageView: ImageView, url: String?) {
    // Unlike loadImage, the value is passed straight to Picasso with no null check and no
    // local-file branch.
    Picasso.get()
      .load(url)
      .into(imageView)
  }

  @JvmStatic
  @BindingAdapter("setShortText")
  fun setShortText(textView: TextView, tx: String) {
    textView.text = AppUtils.truncate(tx, 30)
  }
}
