package com.keylesspalace.tusky

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.compose.flow.FilterClickLambda
import com.bumptech.glide.Glide
import model.Attachment

/**
 * The media screen's pages: the attachment opened (its "shown" extra), then the other attachments of
 * its list ("attachments") that it can show, images, gifv and videos (FilterClickLambda, kind 29),
 * each image loaded into its page.
 */
fun ViewMediaActivity.showMedia() {
    @Suppress("UNCHECKED_CAST")
    val list = intent.getSerializableExtra("attachments") as List<Attachment>? ?: return
    val shown = intent.getSerializableExtra("shown").let { extra -> list.firstOrNull { it == extra } } ?: return
    attachments = listOf(shown) + list.filter { FilterClickLambda(29, shown)(it) as Boolean }
    binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = attachments.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(attachments[position].url).into(holder.itemView as ImageView)
        }
    }
}
