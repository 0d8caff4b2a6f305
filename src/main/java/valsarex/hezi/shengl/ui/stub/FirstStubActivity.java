/*
 * An Activity whose onCreate calls super and inflates a layout resource; it holds no fields. No
 * method here calls another, and none reads or changes state of the activity. The static print
 * methods write a fixed line to standard output, the date getters each return a new Date, and the
 * clock-check methods print one of three messages after comparing clock readings. The loop methods
 * count to ten with no effect, and the exception methods always end by throwing.
 */
package valsarex.hezi.shengl.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import valsarex.hezi.shengl.R;

public class FirstStubActivity extends Activity {

    /**
     * The args parameter is never read, so null or an empty array makes no difference. The method
     * prints "Hello" followed by a line separator to standard output.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the other static print methods and likewise ignores args.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output goes to System.out, not to the Android log.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date set to the current time in milliseconds, so two calls can
     * return different values.
     */
    public Date getCurrentDate1() {
        return new Date();
    }

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
    }

    public Date getCurrentDate6() {
        return new Date();
    }

    public Date getCurrentDate8() {
        return new Date();
    }

    public Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Returns a new object on every call, so results should be compared with equals or getTime
     * rather than by identity.
     */
    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate7() {
        return new Date();
    }

    /**
     * Reads the clock once into begin, and each comparison then reads it again, so the < test and
     * the == test see different readings. If the clock steps backward, the first message prints.
     * If the millisecond is unchanged at the second read, the middle message prints. Otherwise the
     * last one prints.
     */
    public void checkClockDrift1() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift2() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift3() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Works like the other clock checks here: the printed branch depends on readings taken moments
     * apart, so repeated calls can print different messages.
     */
    public void checkClockDrift4() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift5() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift6() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * super.onCreate must run before setContentView inflates the layout resource into the window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_valsarex_hezi_shengl_ui_aqjdxg6_activity_aesbpw22);
    }

    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * rethrown inside a RuntimeException, so no throws clause is needed and the original stays
     * reachable through getCause().
     */
    public void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws in the same way on every call, so any caller that does not catch RuntimeException is
     * ended by it.
     */
    public void throwWrappedException10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cause's message stays "Failed". The wrapper's own message is built from the cause's
     * toString by the RuntimeException(Throwable) constructor.
     */
    public void throwWrappedException4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedException8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every exception method here, it never returns normally.
     */
    public void throwWrappedException9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
