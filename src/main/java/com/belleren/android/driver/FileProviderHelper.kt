package com.belleren.android.driver

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Helper object to provide access to FileProvider's functionality
 */
object FileProviderHelper : FileProvider() {
  /**
   * Builds the authority from the package name of the app singleton
   * with a ".provider" suffix.
   */
  fun getAuthority(): String {
    // Needs App.singleton to be set. For package "a.b" this gives "a.b.provider", which must equal
    // the authority declared for the provider.
    return "${App.singleton.packageName}.provider"
  }
  
  /**
   * Calls FileProvider.getUriForFile
   * 
   * @param context The context
   * @param authority The authority to use
   * @param file The file to create a URI for
   * @return The content URI that can be used to access the file
   */
  fun getFileUri(context: Context, authority: String, file: File): Uri {
    // Throws IllegalArgumentException when the file lies outside the provider's configured paths.
    return FileProvider.getUriForFile(context, authority, file)
  }
}
