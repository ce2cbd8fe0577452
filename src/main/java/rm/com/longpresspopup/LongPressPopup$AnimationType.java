/*
 * Marker annotation with no members, kept only in source and dropped from class files.
 */
package rm.com.longpresspopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LongPressPopup$AnimationType {
}
