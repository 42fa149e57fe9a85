package game.booster.games;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The downloader screen that the home screen's Downloader button opens.
 */
public class DownloaderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);
    }
}
