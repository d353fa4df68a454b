package picture

import app.pdf.miraclescan.ui.picture.PictureEditActivity

/**
 * 待加入的页面路径列表已生成，更新 UI
 * Pages generated - update UI
 *
 * @param activity PictureEditActivity 实例 | PictureEditActivity instance
 * @param pages 待添加的页面路径 | Pages to add
 */
class PageListUpdateJob(
    private val activity: PictureEditActivity,
    private val pages: ArrayList<String>
) {
    fun update() {
        activity.dismissLoadingDialog()
        if (pages.isEmpty()) return
        activity.pagePaths.addAll(++activity.currentIndex, pages)
        activity.updatePageIndicator()
        activity.pageAdapter?.notifyDataSetChanged()
        activity.scrollToCurrentPage()
    }
}
