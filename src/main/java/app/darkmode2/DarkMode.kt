/*
 * Keeps the system night mode across restarts. onShutdown saves the current UiModeManager night
 * mode in private shared preferences, and start reads that value back and applies it. setup
 * registers receivers for the boot-completed and shutdown broadcasts. getDarkMode supplies the
 * stored value and fills it in on first use.
 */
package app.darkmode2

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.abc.qdarkmode.receiver.BootReceiver
import com.abc.qdarkmode.receiver.ShutdownReceiver

class DarkMode {

    companion object helper {

        fun setup(context: Context) {
            registerBootReceiver(context)
            registerShutdownReceiver(context)
        }

        /**
         * Applies the stored night mode.
         */
        fun start(context: Context) {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Passing false means a first run stores the current mode and then reads it back, so
            // the current mode is applied rather than 0.
            uiModeManager.nightMode = getDarkMode(context, false)
        }

        fun onShutdown(context: Context) {
            saveNightMode(context)
        }

        fun registerBootReceiver(context: Context) {
            context.registerReceiver(
                BootReceiver(),
                IntentFilter(Intent.ACTION_BOOT_COMPLETED)
            )
        }

        fun registerShutdownReceiver(context: Context) {
            context.registerReceiver(
                ShutdownReceiver(),
                IntentFilter(Intent.ACTION_SHUTDOWN)
            )
        }


        @SuppressLint("ApplySharedPref")
        fun saveNightMode(context: Context) {
            val sharedPrefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

            // commit writes synchronously, which the lint suppression allows.
            sharedPrefs
                .edit()
                .putInt("darkMode", uiModeManager.nightMode)
                .commit()
        }

        fun getDarkMode(context: Context, ignoreError: Boolean): Int {
            val sharedPrefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
            // 420 marks a value that has not been stored yet
            var darkMode = sharedPrefs.getInt("darkMode", 420)

            // When nothing is stored yet, the current mode is saved and the lookup runs once more
            // with ignoreError true, so it returns the saved value. If the key is still missing,
            // it returns 0 instead of recursing again.
            if (darkMode == 420) {
                saveNightMode(context)
                if (ignoreError) {
                    darkMode = 0
                } else {
                    darkMode = getDarkMode(context, true)
                }
            }

            return darkMode
        }
    }

}
