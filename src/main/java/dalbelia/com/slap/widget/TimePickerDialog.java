/*
 * Wraps the platform DatePickerDialog and keeps the last chosen date, starting from today, with
 * the month counted from 1. The context must implement TimePickerDialogInterface, otherwise the
 * constructor throws ClassCastException. positiveListener fires after a date is set, and the
 * getters then return the new values. negativeListener fires on cancel and leaves the values
 * unchanged.
 */
package dalbelia.com.slap.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择：交给 android.app.DatePickerDialog，选定后回调 context 实现的 TimePickerDialogInterface
 */
public class TimePickerDialog {

    private Context context;
    private TimePickerDialogInterface timePickerDialogInterface;
    private int year;
    private int month;
    private int day;

    public TimePickerDialog(Context context) {
        this.context = context;
        this.timePickerDialogInterface = (TimePickerDialogInterface) context;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so March gives 2 here and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void showDatePickerDialog() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                year = y;
                month = m + 1;
                day = d;
                timePickerDialogInterface.positiveListener();
            }
        }, year, month - 1, day);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                timePickerDialogInterface.negativeListener();
            }
        });
        dialog.show();
    }

    /** 年 */
    public int getYear() {
        return year;
    }

    /** 月，1 到 12 */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }
}
