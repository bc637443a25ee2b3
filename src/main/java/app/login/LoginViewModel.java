package app.login;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class LoginViewModel extends ViewModel {
    public LoginViewModel(SessionHandle sessionHandle) {
    }
}
