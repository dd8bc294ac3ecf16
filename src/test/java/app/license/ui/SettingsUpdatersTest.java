/*
 * Checks that each settings updater applied to a DubConfig changes only its own field, by chaining
 * the updaters so each step starts from the previous result and every earlier change must survive.
 */
package app.license.ui;

import static org.junit.Assert.assertEquals;

import app.language.DubConfig;
import app.language.ViewMode;
import org.junit.Test;

/** The UI's setting writers change their own field and keep every other one. */
public class SettingsUpdatersTest {
    @Test
    public void eachWriterTouchesOnlyItsField() {
        DubConfig start = new DubConfig();
        // The second argument picks the field: 0 writes dubVolume, 1 writes subtitleSize.
        DubConfig volume = (DubConfig) new SizeUpdater(0.4f, 0).invoke(start);
        assertEquals(0.4f, volume.dubVolume, 0f);
        assertEquals(start.subtitleSize, volume.subtitleSize, 0f);
        DubConfig size = (DubConfig) new SizeUpdater(24f, 1).invoke(volume);
        assertEquals(24f, size.subtitleSize, 0f);
        assertEquals(0.4f, size.dubVolume, 0f);
        // CallModeSelector with 1 selects ViewMode.AROUND.
        DubConfig around = (DubConfig) new CallModeSelector(1).invoke(size);
        assertEquals(ViewMode.AROUND, around.mode);
        DubConfig tagged = (DubConfig) new TextUpdater("a, b", 1).invoke(around);
        assertEquals("a, b", tagged.obsidianTags);
        assertEquals(start.targetLang, tagged.targetLang);
        assertEquals(ViewMode.AROUND, tagged.mode);
        assertEquals(true, tagged.karaoke);
    }
}
