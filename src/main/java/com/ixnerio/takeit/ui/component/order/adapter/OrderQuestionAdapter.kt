/*
 * Binds question-and-answer rows. Each answer is rendered as HTML inside an expandable section
 * whose open state starts from the item's show flag. Tapping the row header toggles that section
 * and rotates the arrow to match.
 */
package com.ixnerio.takeit.ui.component.order.adapter

import android.animation.ObjectAnimator
import android.text.Html
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.QuestionBean
import com.ixnerio.takeit.ui.widgets.ExpandLinearLayout

class OrderQuestionAdapter: BaseQuickAdapter<QuestionBean, BaseViewHolder>(
    R.layout.item_detail_question_item
) {

    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        holder.setText(R.id.tv_question, item.q)
        holder.setText(R.id.tv_anwser, Html.fromHtml(item.a))
        // A null show value counts as closed.
        holder.getView<ExpandLinearLayout>(R.id.expand_layout)
            .isOpen = item.show == true
        holder.getView<ExpandLinearLayout>(R.id.expand_layout)
            .invalidate()
        holder.getView<ConstraintLayout>(R.id.cl_question).setOnClickListener {
            // The Boolean returned by toggle() picks the arrow angle: true turns it to 180
            // degrees, false back to 0.
            startImageRotate(holder.getView(R.id.iv_arrow), holder.getView<ExpandLinearLayout>(R.id.expand_layout).toggle())
        }
    }


    private fun startImageRotate(imageView: ImageView, toggle: Boolean) {
        val rotate: Float = if (toggle) 180f else 0f
        // Starting from the current rotation lets a quick second tap continue from where the arrow
        // is instead of jumping.
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", imageView.rotation, rotate)
        animator.duration = 200
        animator.start()
    }
}
