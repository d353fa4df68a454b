package app.ai.map

import app.pdf.miraclescan.R
import app.pdf.miraclescan.data.mmkv.AiUseType
import app.pdf.miraclescan.ui.BaseVipFunctionCheckActivity
import app.pdf.miraclescan.ui.elmeto.ElmeToActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.proxy.AppHelpers
import descriptors.CustomKind
import util.buffer.ElementInfo
import descriptors.EnumKind
import descriptors.SealedKind
import enums.EnumDescriptor
import enums.EnumDescriptorCache
import jsoncore.JsonConfig
import json.serial.JsonNames
import kotlinx.serialization.json.internal.JsonException
import sealedtypes.DescriptorOwner
import a6.SealedDescriptorBuilder
import validation.JsonValidator
import kotlin.jvm.internal.Ref

class DeferredAction(
    @JvmField val caseIndex: Int,
    @JvmField val context: Any?,
    @JvmField val payload: Any?
) : Function0<Any?> {

    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> run {
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as AskAiSelectImagesActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                activity.proceedWithAi(AiUseType.AD)
            }
            Unit
        }
        1 -> run {
            val kind = SealedKind.INSTANCE
            val typeParameters = arrayOfNulls<ElementInfo>(0)
            val owner = payload as DescriptorOwner
            val builder = SealedDescriptorBuilder(owner, 0)
            AppHelpers.buildSerialDescriptor(context as String, kind, typeParameters, builder)
        }
        2 -> run {
            val cache = context as EnumDescriptorCache
            var descriptor = cache.descriptor as EnumDescriptor?
            // 没有缓存时按枚举常量创建描述符
            if (descriptor == null) {
                val values = cache.values as Array<Enum<*>>
                val serialName = payload as String
                descriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        3 -> run {
            val kind = CustomKind.INSTANCE
            val typeParameters = arrayOfNulls<ElementInfo>(0)
            val cache = payload as EnumDescriptorCache
            val builder = DescriptorBuilder(cache, 9)
            AppHelpers.buildSerialDescriptor(context as String, kind, typeParameters, builder)
        }
        4 -> run {
            val safeValues = linkedMapOf<String, Int>()
            val safeJson = payload as JsonConfig
            val safeSerialDescriptor = context as ElementInfo
            JsonValidator.validateDescriptor(safeSerialDescriptor, safeJson)
            val elementsCount = safeSerialDescriptor.modifiers
            for (elementIndex in 0 until elementsCount) {
                val annotations = safeSerialDescriptor.getChildren(elementIndex)
                val knownNames = annotations.filterIsInstance<JsonNames>()

                val jsonNames = knownNames.singleOrNull()
                if (jsonNames != null) {
                    val names = jsonNames.names
                    for (name in names) {
                        val entityType = if (safeSerialDescriptor.kind == EnumKind.INSTANCE) "enum value" else "property"

                        // 如果重复，会报错
                        if (name in safeValues) {
                            val message =
                                "The suggested name '$name' for $entityType ${safeSerialDescriptor.getPackageName(
                                    elementIndex
                                )} is already one of the names for $entityType ${safeSerialDescriptor.getPackageName(
                                    safeValues.getValue(name)
                                )}"
                            throw JsonException(message + safeSerialDescriptor)
                        }
                        safeValues[name] = elementIndex
                    }
                }
            }
            if (safeValues.isEmpty()) emptyMap() else safeValues
        }
        5 -> run {
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as BaseVipFunctionCheckActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                activity.onRewardGranted()
            }
            Unit
        }
        else -> run {
            val rewarded = (context as Ref.BooleanRef).element
            val activity = payload as ElmeToActivity
            if (!rewarded) {
                activity.showToast(R.string.reward_fail)
            } else {
                activity.proceedWithAi(AiUseType.AD)
            }
            Unit
        }
    }
}
