package app.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.injection.ServiceHandle
import com.keylesspalace.tusky.TuskyApplication

/** The view models of the fragment (or of owner, its activity), which the object graph's view-model factory makes. */
fun Fragment.screenModels(owner: ViewModelStoreOwner = this) = ViewModelProvider(
    owner, (requireActivity().application as TuskyApplication).component.serviceHandleProvider.get() as ServiceHandle)
