package app.pdf.miraclescan.ui.language

/** Keys of the extras the language screen reads. */
object SettingsProvider {
    object IntentKeys {
        /** Boolean: the language is picked during the first launch, before the onboarding. */
        const val FIRST_LAUNCH = "first_launch"
    }
}
