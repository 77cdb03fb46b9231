/*
 * Full-screen player screen: it reads the ad tag and content URL extras set by MainActivity and
 * hands them to PlayerManager, whose init() starts playback with ads at once. onDestroy releases
 * that player before the activity goes away.
 */
package com.example.ethiovstrippedversion;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerActivity extends Activity {

    private PlayerManager player;
    private PlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        playerView = findViewById(R.id.player_view);
        player=new PlayerManager(this,  getIntent().getStringExtra("adTag"),  getIntent().getStringExtra("contentUrl"));
        player.init(this,playerView);
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }



}
