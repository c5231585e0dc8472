package com.privonix.mmdevduoenterprise

import android.app.Application
import android.graphics.Typeface
import app.common.AppContextHolder
import app.common.BurmeseDigits
import app.common.DatabaseInitializer
import app.common.FontManager
import app.prefs.AppPrefs
import app.view.TypefaceApplier
import io.realm.Realm

/**
 * Sets up what the screens read from static holders: preferences, the application context, the
 * typeface, the digit helpers' context, the towns database and the local store.
 */
class LotteryApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AppPrefs.init(this)
        AppContextHolder.mContext = this
        // No font file is bundled, so the texts use the system typeface.
        FontManager.typeface = Typeface.DEFAULT
        FontManager.fontUtils = TypefaceApplier()
        BurmeseDigits.instance.setAppContext(this)
        DatabaseInitializer.instance.initDatabase(this)
        Realm.init(this)
    }
}
