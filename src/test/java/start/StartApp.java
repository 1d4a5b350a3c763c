package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import nfc.credit.card.reader.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Screens;
import standin.StandInCard;

/**
 * The start command: opens the launcher activity, with -Dcard=PROFILE a tapped stand-in card,
 * and writes the screen to target/screen.png and its texts to target/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String card = System.getProperty("card", "");
        HomeActivity activity = Screens.start(
                Screens.launch(card.isEmpty() ? null : StandInCard.Profile.valueOf(card))).get();
        View view = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, so the view must be laid
        // out by this point.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String texts = Screens.texts(activity);
        Files.write(Paths.get("target/screen.txt"), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println(texts);
    }
}
