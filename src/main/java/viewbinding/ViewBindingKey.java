package viewbinding;

import app.viewbinding.ViewBindingActivity;

/**
 * An activity of the application's table.
 */
public class ViewBindingKey extends ViewBindingActivity {
}
