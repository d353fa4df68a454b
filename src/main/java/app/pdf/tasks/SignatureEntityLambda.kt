/*
 * Identity helper that returns the given signature entity unchanged.
 */
package app.pdf.tasks

import app.pdf.miraclescan.data.room.signature.SignatureEntity

inline fun signatureEntityLambda(signature: SignatureEntity) = signature
