/*
 * Makes the application object reload its files, assuming the context's application is
 * MyApplication.
 */
package app.pdf.io

import android.content.Context

import app.pdf.miraclescan.MyApplication

class MyAppInitializer(private val appContext: Context) {

    fun initialize() {
        appContext.applicationContext.let {
            it as MyApplication
            it.reloadFiles()
        }
    }
}
