/*
 * Hosts two tabs in one container. Both fragments are added once in onCreate with the game tab
 * hidden. Each tab click then shows one fragment and hides the other instead of replacing it, so a
 * hidden fragment keeps its views. The selected state of the tab labels follows the fragment that
 * is visible.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.JokeFragment;

import valsarex.hezi.shengl.R;

/**
 * Launcher: the Joke tab and the Game tab.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    private Fragment mJokeFragment;
    private Fragment mGameFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mJokeFragment = new JokeFragment();
        mGameFragment = new GameFragment();
        // Both fragments are added in one transaction with the game fragment hidden, so the joke
        // tab shows first, which matches the label selected below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, mJokeFragment)
                .add(R.id.flHomeContainer, mGameFragment)
                .hide(mGameFragment)
                .commit();
        findViewById(R.id.tvHomeJoke).setSelected(true);
        findViewById(R.id.tvHomeJoke).setOnClickListener(this);
        findViewById(R.id.tvHomeGame).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not from the joke label counts as the game tab; only these two labels
        // register this listener.
        boolean joke = v.getId() == R.id.tvHomeJoke;
        getSupportFragmentManager().beginTransaction()
                .show(joke ? mJokeFragment : mGameFragment)
                .hide(joke ? mGameFragment : mJokeFragment)
                .commit();
        findViewById(R.id.tvHomeJoke).setSelected(joke);
        findViewById(R.id.tvHomeGame).setSelected(!joke);
    }
}
