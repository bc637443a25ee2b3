package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.AccountItemBinding
import app.binding.SingleTextBinding
import com.bumptech.glide.Glide
import entity.Status
import model.Account
import net.accelf.yuito.R
import viewdata.RowAction
import viewdata.StatusViewData

/** A list's row: the view that it makes for an item, and how it shows an item in that view. */
interface Row<T> {
    fun create(parent: ViewGroup): View

    fun bind(view: View, item: T)
}

/** A row of one text (item_text, SingleTextBinding), the one that text makes of the item. */
class TextRow<T>(private val text: (T) -> CharSequence) : Row<T> {
    override fun create(parent: ViewGroup): View =
        SingleTextBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false) as TextView).root

    override fun bind(view: View, item: T) {
        SingleTextBinding(view as TextView).rootView.text = text(item)
    }
}

/** An account's row (item_account, AccountItemBinding): its avatar, display name and @username. */
object AccountRow : Row<Account> {
    override fun create(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false)

    override fun bind(view: View, item: Account) {
        val binding = AccountItemBinding.bind(view)
        binding.displayNameText.text = item.displayName
        binding.usernameText.text = view.context.getString(R.string.username_format, item.acct)
        Glide.with(view).load(item.avatar).into(binding.avatar)
    }
}

/**
 * A status's row (item_status, StatusRowBinding): its poll votes through vote, its bookmark control
 * through bookmark, a cached status's other controls through act.
 */
class StatusRow(
    private val vote: (Status, Int) -> Unit,
    private val bookmark: (Status) -> Unit,
    private val act: (StatusViewData, RowAction) -> Unit,
) : Row<StatusViewData> {
    override fun create(parent: ViewGroup): View = StatusRowBinding.inflate(parent).root

    override fun bind(view: View, item: StatusViewData) {
        val binding = StatusRowBinding(view)
        binding.bind(item.status, vote, bookmark)
        binding.bindStored(item, act)
    }
}
