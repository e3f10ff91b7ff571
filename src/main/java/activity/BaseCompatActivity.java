package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's plain (not injected) activities, such as the crash screen.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
