/*
 * A callback that receives an array of permission names and an int array of results.
 */
package app.ui.callback;

public interface PermissionResultListener {

    void onPermissionsResult(String[] permissions, int[] result);

}
