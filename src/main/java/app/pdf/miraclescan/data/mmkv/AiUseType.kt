package app.pdf.miraclescan.data.mmkv

/** How an AI job is paid for: a free use, a watched rewarded ad, or the subscription. */
enum class AiUseType {
    FREE,
    AD,
    SUB
}
