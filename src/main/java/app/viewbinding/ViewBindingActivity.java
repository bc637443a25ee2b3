package app.viewbinding;

import app.activity.InjectedActivity;

/**
 * The activity keyed as viewbinding.ViewBindingKey, as its injector factory names it.
 */
public class ViewBindingActivity extends InjectedActivity {
}
