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

public class SecondStubActivity extends Activity {

    /**
     * The args parameter is never read; the method writes "Hello" and a line separator to standard
     * output whatever is passed, null included.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves the same as the other static print methods in this class.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores one clock reading in begin, but each condition takes a new reading. If time moves
     * backward, the first message prints. If the same millisecond is read again, the middle
     * message prints. Otherwise the final message prints.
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

    /**
     * The message chosen depends on readings taken moments apart, so consecutive calls may print
     * different lines.
     */
    public void checkClockDrift10() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift11() {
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

    /**
     * The equality branch is tested only when the first comparison fails, and it uses a third
     * clock reading.
     */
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

    public void checkClockDrift7() {
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDrift8() {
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
     * Counts i from 0 to 9 with an empty body, returning nothing and changing no state.
     */
    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Allocates a fresh Date holding the current time in milliseconds on every call.
     */
    public Date getCurrentDate1() {
        return new Date();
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

    public Date getCurrentDate2() {
        return new Date();
    }

    public Date getCurrentDate3() {
        return new Date();
    }

    /**
     * Two calls normally give distinct objects whose times may differ by the milliseconds elapsed
     * between them.
     */
    public Date getCurrentDate4() {
        return new Date();
    }

    public Date getCurrentDate5() {
        return new Date();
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

    public Date getCurrentDate6() {
        return new Date();
    }

    /**
     * super.onCreate must run before setContentView, which inflates the layout resource into this
     * activity's window.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_valsarex_hezi_shengl_ui_aqjdxg6_activity_bshyoy24);
    }

    /**
     * Prints exactly one of the three messages per call; the branch depends only on the system
     * clock.
     */
    public void checkClockDrift9() {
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
     * The loop variable is local and the body is empty, so calling this method has no observable
     * effect.
     */
    public void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop11() {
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

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Ten iterations, from 0 through 9, with nothing done inside.
     */
    public void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    /**
     * Always ends by throwing. The checked Exception with message "Failed" is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause().
     */
    public void throwWrappedException1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on every call in the same way as the other exception methods; it never returns
     * normally.
     */
    public void throwWrappedException2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper's message comes from the cause's toString via the RuntimeException(Throwable)
     * constructor, while the cause keeps the message "Failed".
     */
    public void throwWrappedException3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
