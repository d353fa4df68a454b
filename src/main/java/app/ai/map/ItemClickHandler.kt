/*
 * Turns a tap in one of three lists into an action. The element at the tapped position and the
 * target object are cast to the types that list's screen uses. A tap on the ask-AI list forwards
 * the caller's image paths and the tapped entity to image selection. A tap on the tools list
 * switches tab, opens the camera or launches PDF selection. Any other type sets the watermark text
 * color. The items, target and type must agree, or a cast throws ClassCastException.
 */
package app.ai.map

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.proxy.AppHelpers
import app.pdf.miraclescan.ui.askai.AskAiActivity
import app.pdf.miraclescan.ui.askai.AskAiSelectImagesActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import app.pdf.miraclescan.ui.home.ToolsEnum
import app.pdf.miraclescan.ui.select.SelectTypeEnum
import app.pdf.miraclescan.ui.watermark.WatermarkActivity
import app.pdf.miraclescan.widget.watermark.WatermarkView
import app.pdf.ui.HomeFragment
import launcher.SelectPdfLauncher
import com.bumptech.glide.return__2

class ItemClickHandler(
    val items: ArrayList<*>,
    val target: Any,
    val type: Int
) : AdapterView.OnItemClickListener {

    // type tells which screen owns the list: 0 ask AI, 1 tools, else watermark color
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val entity = items[position] as AskAiEntity
                val activity = target as AskAiActivity
                // The !! throws if the launching intent carries no image path list.
                val imagePaths = activity.intent
                    .getStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()))!!
                val intent = Intent()
                intent.setClass(activity, AskAiSelectImagesActivity::class.java)
                intent.putStringArrayListExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), imagePaths)
                intent.putExtra(return__2.instanceof__3(byteArrayOf(), byteArrayOf()), entity)
                // Image selection is started for a result under request code 24111302.
                activity.startActivityForResult(intent, 24111302)
            }
            1 -> {
                val tool = items[position] as ToolsEnum
                val fragment = target as HomeFragment
                when (tool) {
                    // PDF tools switch the main activity to tab 2 rather than opening a new
                    // screen.
                    ToolsEnum.PDF_TOOLS -> fragment.mainActivity().selectTab(2)
                    ToolsEnum.QR_CODE -> AppHelpers.startCameraActivity(fragment.requireActivity(), ToolsEnum.QR_CODE)
                    ToolsEnum.SIGNATURE -> SelectPdfLauncher.launch(fragment.requireActivity(), SelectTypeEnum.SIGNATURE)
                    ToolsEnum.EXTRACT_TEXT -> AppHelpers.startCameraActivity(fragment.requireActivity(), ToolsEnum.EXTRACT_TEXT)
                    ToolsEnum.WATERMARK -> SelectPdfLauncher.launch(fragment.requireActivity(), SelectTypeEnum.WATERMARK)
                    ToolsEnum.LITE_PDF -> SelectPdfLauncher.launch(fragment.requireActivity(), SelectTypeEnum.LITE_PDF)
                    else -> {}
                }
            }
            else -> {
                // In this branch the items are color strings, handed unchanged to the watermark
                // view.
                val color = items[position] as String
                ((target as WatermarkActivity).binding.watermarkView as WatermarkView).setTextColor(color)
            }
        }
    }
}
