package app.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of the layout item_lite: one page of the lite PDF, with its remove button. */
class AskAiSelectImagesBinding(
    val root: ConstraintLayout,
    val avatar: AppCompatImageView,
    val image: AppCompatImageView,
    val page: AppCompatTextView
)
