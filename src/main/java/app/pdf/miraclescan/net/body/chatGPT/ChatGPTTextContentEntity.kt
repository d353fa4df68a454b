/*
 * Extends ChatGPTBaseContentEntity with optional text, defaulting to null, and passes type to the
 * base class.
 */
package app.pdf.miraclescan.net.body.chatGPT

import androidx.annotation.Keep

@Keep
class ChatGPTTextContentEntity(val text: String? = null, type: String) : ChatGPTBaseContentEntity(type)
