package com.lanbelor.Angelina_Jolie_Wallpapers;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: runs the launcher activity in Robolectric, as Android does, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        System.out.println("Started: \"" + toolbar.getTitle() + "\" showing " + grid.getAdapter().getItemCount() + " wallpapers");
    }
}
