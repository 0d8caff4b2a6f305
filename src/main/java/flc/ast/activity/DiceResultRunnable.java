package flc.ast.activity;

/**
 * Shows the sum of a finished roll on the dice screen.
 */
public class DiceResultRunnable implements Runnable {

    private final DiceCallback callback;
    private final int sum;

    public DiceResultRunnable(DiceCallback callback, int sum) {
        this.callback = callback;
        this.sum = sum;
    }

    @Override
    public void run() {
        // Reads callback.activity when run, so it uses whichever activity the callback holds at
        // that time.
        callback.activity.showDiceSum(sum);
    }
}
