/*
 * Shows a cat's health report screen built from a CatSaleDetailBean passed serialized in the
 * launching intent. initView fills the header fields, antibody, vaccination and deworming text,
 * and a horizontal list of report images. Whether images of kind 2 and kind 3 are present decides
 * if the summary reads as complete or still pending. setListener fades in a top action bar as the
 * scroll view moves and wires both back buttons. The inner ImgAdapter labels each image by kind
 * and opens ImagePreviewActivity with the shared images list, which initView fills before any item
 * can be tapped.
 */
package com.ixnerio.takeit.ui.component.detail

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixnerio.takeit.PARAM
import com.ixnerio.takeit.R
import com.ixnerio.takeit.data.dto.response.CatSaleDetailBean
import com.ixnerio.takeit.databinding.ActivityReportBinding
import com.ixnerio.takeit.ui.base.BaseActivity
import com.ixnerio.takeit.ui.base.BaseViewModel
import com.ixnerio.takeit.ui.component.imge.ImagePreviewActivity
import com.ixnerio.takeit.utils.GlideUtil
import com.ixnerio.takeit.utils.imageCompress540
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ReportActivity : Hilt_ReportActivity() {
    private lateinit var binding: ActivityReportBinding
    /**
     * URLs of the listed report images, in the same order as the adapter data; the preview
     * receives the whole list and the tapped image's position in it.
     */
    var images: List<String?>? = null
    private val data by lazy {
        // Read lazily on first access. If the extra is absent this is null, initView skips all
        // binding, and no data is set on the list.
        intent.getSerializableExtra(PARAM.SERIALIZE_DATA) as CatSaleDetailBean?
    }
    override fun initViewBinding(): View {
        binding = ActivityReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Each fake status bar view is sized to the real status bar height so the content below
        // starts under it.
        binding.fakeStatusBar1.layoutParams.height = ScreenUtils.getStatusBarHeight(this@ReportActivity)
        binding.fakeStatusBar2.layoutParams.height = ScreenUtils.getStatusBarHeight(this@ReportActivity)
        binding.vFakeBandStatusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(this@ReportActivity)
        // The action bar starts invisible, and the scroll listener raises its alpha.
        binding.llActionBar.alpha = 0F
        binding.rvReportImg.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        binding.rvReportImg.adapter = adapter
        data?.let {
            GlideUtil.loadRectImageCenterCrop(
                this,
                it.mainImage,
                binding.ivCatImg,
                corner = 4F,
            )
            binding.tvTitle.text = it.title
            // Missing values print as empty strings rather than "null".
            binding.tvClipNum.text = "芯片编号 ‐ ${it.noCode ?: ""}"
            binding.tvCatType.text = it.breed
            binding.tvAge.text = it.age
            binding.tvWeight.text = "体重${it.catWeight ?: ""}kg"
            // The pass icon and the healthy summary text are only defaults. Each missing report
            // below overwrites them with the blue icon and the pending text, so either report
            // missing on its own turns the summary to pending.
            binding.ivCheckIcon.setImageResource(R.mipmap.ic_report_pass_icon)
            // Kind 1 images are dropped here, so they appear neither in the list nor in the
            // preview, and images stays index-aligned with the adapter data. Null entries pass the
            // filter and map to null URLs.
            val reportImages = it.imageList?.filter { it?.kind != 1 }
            images = reportImages?.map {
                it?.image
            }
            adapter.setNewInstance(reportImages?.toMutableList())

            binding.tvContentTips.text = "经美国ISFM协会金牌猫友好医院检测，本次受检猫健康程度良好，抗体数值达标，无明显异常。"
            //抗体检测
            val allergyReactionInspection = reportImages?.firstOrNull { it?.kind == 2 }
            if (allergyReactionInspection == null) {
                binding.tvContentTips.text = "【猫咪报告】正在检测中…"
                binding.ivCheckIcon1.setImageResource(R.mipmap.ic_report_right_blue)
                binding.ivCheckIcon.setImageResource(R.mipmap.ic_report_pass_icon_blue)
                binding.tvDetailContent1.text = "等待检测中"
            } else {
                binding.ivCheckIcon1.setImageResource(R.mipmap.ic_report_right)
                binding.tvDetailContent1.text = "正常"
            }
            //血常规
            val bloodRoutine = reportImages?.firstOrNull { it?.kind == 3 }
            if (bloodRoutine == null) {
                binding.tvContentTips.text = "【猫咪报告】正在检测中…"
                binding.ivCheckIcon4.setImageResource(R.mipmap.ic_report_right_blue)
                binding.ivCheckIcon.setImageResource(R.mipmap.ic_report_pass_icon_blue)
                binding.tvDetailContent4.text = "等待检测中"
            } else {
                binding.ivCheckIcon4.setImageResource(R.mipmap.ic_report_right)
                binding.tvDetailContent4.text = "正常"
            }

            //抗体检测
            binding.tvDetailContent11.text = if (data?.detectFpv?.trim().isNullOrEmpty()) {
                "暂无数据"
            } else {
                data?.detectFpv
            }

            binding.tvDetailContent12.text = if (data?.detectFhv?.trim().isNullOrEmpty()) {
                "暂无数据"
            } else {
                data?.detectFhv
            }

            binding.tvDetailContent13.text = if (data?.detectFcv?.trim().isNullOrEmpty()) {
                "暂无数据"
            } else {
                data?.detectFcv
            }
            // Every dash in the date becomes a slash, and a null date leaves only the prefix.
            binding.tvCheckTime.text = "*检测时间: ${it.detectDate?.replace("-","/") ?: ""}"

            //猫三联
            binding.tvTrid.text = when (it.catTriad) {
                1 -> "第一针"
                2 -> "第二针"
                3 -> "第三针"
                else -> "未接种"
            }
            binding.tvDetailContent2.text = when (it.catTriad) {
                1,2,3 -> "已接种"
                else -> "未接种"
            }
            // Only the date is checked. A missing brand still prints the date followed by a
            // trailing comma.
            if (it.catTriadDate.isNullOrEmpty()) {
                binding.tvTridContent.text = "暂无数据"
            } else {
                binding.tvTridContent.text =
                    "${(it.catTriadDate ?: "").replace("-", "/")},${it.catTriadBrand ?: ""}"
            }
            //驱虫
            binding.tvParasite.text = when (it.parasite) {
                1 -> "体内驱虫"
                2 -> "体外驱虫"
                3 -> "体内外驱虫"
                else -> "未驱虫"
            }
            binding.tvDetailContent3.text = when (it.parasite) {
                1,2,3 -> "已驱虫"
                else -> "未驱虫"
            }
            if (it.parasiteDate.isNullOrEmpty()) {
                binding.tvParasiteContent.text = "暂无数据"
            } else {
                binding.tvParasiteContent.text =
                    "${(it.parasiteDate ?: "").replace("-", "/")},${it.parasiteBrand ?: ""}"
            }
        }
    }

    /**
     * Returns a plain BaseViewModel, and no observers are registered here.
     */
    override fun observeViewModel() = BaseViewModel()

    override fun initData() {

    }

    override fun setListener() {
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= 439) {
                binding.llActionBar.alpha = scrollY.toFloat() / 400
            } else {
                binding.llActionBar.alpha = 1F
            }
        })
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack2.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when initView attaches it.
     */
    val adapter = ImgAdapter()
    inner class ImgAdapter :
        BaseQuickAdapter<CatSaleDetailBean.Image?, BaseViewHolder>(R.layout.item_report_img_item) {
        override fun convert(
            holder: BaseViewHolder,
            item: CatSaleDetailBean.Image?,
        ) {
            // Loads the imageCompress540 form of the URL with a 4F corner radius.
            GlideUtil.loadRectImage(
                context,
                item?.image.imageCompress540(),
                holder.getView<ImageView>(R.id.iv_img),
                4F,
            )
            // Kinds 2, 3 and 4 get bracketed report names. Any other kind, or a null item, gets an
            // empty label so a recycled row keeps no stale text.
            when (item?.kind) {
                2 -> {
                    holder.setText(R.id.tv_text, "[抗体检测报告]")
                }
                3 -> {
                    holder.setText(R.id.tv_text, "[血常规报告]")
                }
                4 -> {
                    holder.setText(R.id.tv_text, "[疫苗本]")
                }
                else -> {
                    holder.setText(R.id.tv_text, "")
                }
            }
            holder.itemView.setOnClickListener {
                // The index comes from a lookup by URL. If two images share a URL, the first
                // position is used. The result callback ignores both of its arguments.
                startActivityLauncher.launch(
                    ImagePreviewActivity::class.java,
                    bundleOf(
                        "INDEX" to images?.indexOf(item?.image),
                        "IMAGES" to images,
                    ),
                ) { _, _ ->
                }
            }
        }
    }
}
