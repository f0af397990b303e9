/*
 * Static helpers that turn raw numbers into display text: a date-time from epoch milliseconds, a
 * byte count with a 1024-based unit prefix, and a duration given as a string of milliseconds in
 * ss, mm:ss or hh:mm:ss form.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FormatUtils {

    /**
     * Left-pads with one zero below 10: 7 gives "07", and 42 stays "42".
     */
    private static String padTwoDigits(int n) {
        return n < 10 ? "0" + n : "" + n;
    }

    public static String formatDate(long timeInMilli) {

        // Three year letters make SimpleDateFormat print the year in full rather than truncated to
        // two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy HH:mm:ss", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMilli);
        return sdf.format(calendar.getTime());

    }

    /**
     * The exponent is the integer part of log base 1024: 1536 bytes gives exp 1, prefix k and
     * 1536/1024 = "1.5 kB", while values under 1024 return plain bytes such as "512 B".
     */
    public static String formatFileSize(long bytes, boolean si) {
        int unit = 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = "" + "kMGTPE".charAt(exp - 1);
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Parses milliseconds, drops any remainder below one second and returns "" for null; a
     * non-numeric string throws NumberFormatException from parseLong. For example, "45000" gives
     * "45s", "125000" gives "02:05", and "3725000" gives 3725 s, which is 62 min, so "01:02:05".
     */
    static String formatDuration(String duration) {

        String finalTimerString = "";

        if (duration == null) {
            return finalTimerString;
        }
//convert milliseconds to seconds
        long seconds = Long.parseLong(duration.trim()) / 1000;

        if (seconds > 59)//convert and format in mm:ss if duration more than 1 minute
        {
            long minutes = seconds / 60;

            if (minutes > 59)//convert and format in hh:mm:ss if duration more than 1 hr
            {
                long hours = minutes / 60;

// append hour,minutes & seconds to string and return
                finalTimerString = padTwoDigits((int) hours) + ":" + padTwoDigits((int) (minutes % 60)) + ":" + padTwoDigits((int) (seconds % 60));
                return finalTimerString;
            } else {
                finalTimerString = padTwoDigits((int) minutes) + ":" + padTwoDigits((int) (seconds % 60));
                return finalTimerString;
            }
        } else {
            finalTimerString = padTwoDigits((int) seconds) + "s";
            return finalTimerString;
        }
    }

}
