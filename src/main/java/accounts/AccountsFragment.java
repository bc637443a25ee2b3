package accounts;

/** The accounts screen (followers, follows, blocks and the like); it makes its view models with viewModelFactory. */
public class AccountsFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
