package net.accelf.yuito

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import com.keylesspalace.tusky.MainActivity
import db.AccountEntity
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Logs in with the domain and access token typed: the server's account for the token is saved as
 * the active account, and the main screen opens for it in place of the screens before. An empty
 * field, or a token that the server refuses, saves nothing and says why.
 */
fun AccessTokenLoginActivity.authorize() {
    val domain = binding.domainEditText.text.toString()
    val token = binding.accessTokenEditText.text.toString()
    if (domain.isEmpty() || token.isEmpty()) {
        binding.logTextView.setText(R.string.error_login_empty)
        return
    }
    lifecycleScope.launch {
        sessionHandle.initSession(domain, "Bearer $token").onSuccess {
            activityDependency.onFinished(AccountEntity(apiKey = domain, accessToken = token, isActive = true, accountId = it.id,
                username = it.username, displayName = it.displayName, profilePictureUrl = it.avatar ?: ""))
            startActivity(Intent(this@authorize, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }.onFailure {
            binding.logTextView.text = AppUtils.getErrorMessage(it)
                ?: getString(if (it is IOException) R.string.error_network else R.string.error_generic)
        }
    }
}
