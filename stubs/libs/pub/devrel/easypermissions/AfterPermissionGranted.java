// Stand-in for EasyPermissions' AfterPermissionGranted (pub.devrel.easypermissions), written from the
// app's callers: marks the method meant to run again once the permissions of the request code are
// granted (the app forwards no permission results to EasyPermissions, so nothing here runs it).
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    int value();
}
