/*
 * Returns the current time in the default time zone as one run of digits, year first down to
 * seconds.
 */
package photo.editor.collage.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
    
    public static String getCurrentTimestamp() {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyMMddHHmmss");
        Date date = new Date();
        return fmt.format(date);
    }
    
}
