/*
 * Holds one result choice, pairing its integer index with a ChatGPTResultMessageEntity.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
data class ChatGPTResultChoiceEntity(
    val index: Int,
    val message: ChatGPTResultMessageEntity
)
