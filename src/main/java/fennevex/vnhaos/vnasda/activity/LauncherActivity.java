package fennevex.vnhaos.vnasda.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fennevex.vnhaos.vnasda.MainActivity;

/**
 * Opens the home screen and leaves, so back from MainActivity does not return here.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
