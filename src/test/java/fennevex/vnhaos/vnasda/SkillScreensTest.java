/*
 * Checks the skill screens through taps. The menu's two options must start QiActivity and
 * TechniqueActivity, and back must finish the menu. Tapping next on the rules screen 20 times must
 * show 20 distinct texts and then the first one again. The technique screen switches between two
 * lists with tab buttons, and an item opens a dialog with the item's name and picture.
 */
package fennevex.vnhaos.vnasda;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import fennevex.vnhaos.vnasda.activity.QiActivity;
import fennevex.vnhaos.vnasda.activity.SkillActivity;
import fennevex.vnhaos.vnasda.activity.TechniqueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SkillScreensTest extends Screens {

    @Test
    public void menuOpensRulesAndTechniquesAfterTheAd() {
        SkillActivity skill = open(SkillActivity.class);
        // Each follow asserts that the tap started the expected screen and opens it; the menu
        // itself stays open between taps.
        click(skill, R.id.btn_option1);
        follow(skill, QiActivity.class);
        click(skill, R.id.btn_option2);
        follow(skill, TechniqueActivity.class);
        click(skill, R.id.back_btn);
        assertTrue(skill.isFinishing());
    }

    @Test
    public void rulesAdvanceAfterTheAdAndWrapAfterTwenty() {
        QiActivity qi = open(QiActivity.class);
        TextView text = qi.findViewById(R.id.text);
        Set<String> seen = new LinkedHashSet<>();
        // Each text is recorded before its tap, so after the 20th tap the screen must have wrapped
        // back to the first text.
        for (int i = 0; i < 20; i++) {
            seen.add(text.getText().toString());
            click(qi, R.id.next_btn);
        }
        // The LinkedHashSet keeps first-seen order, so iterator().next() is the first text, and a
        // size of 20 proves there were no repeats.
        assertEquals(20, seen.size());
        assertEquals(seen.iterator().next(), text.getText().toString());
        click(qi, R.id.back_btn);
        assertTrue(qi.isFinishing());
    }

    @Test
    public void tabsSwitchListsAndItemsShowNameAndPicture() {
        TechniqueActivity tech = open(TechniqueActivity.class);
        View eating = tech.findViewById(R.id.eating_container);
        View terms = tech.findViewById(R.id.terms_container);
        assertEquals(View.VISIBLE, eating.getVisibility());
        assertEquals(View.GONE, terms.getVisibility());

        click(tech, R.id.btn_terms);
        assertEquals(View.GONE, eating.getVisibility());
        assertEquals(View.VISIBLE, terms.getVisibility());
        click(tech, R.id.btn_terms_9);
        assertShown("接不归", R.mipmap.terms_9);

        click(tech, R.id.btn_eating);
        assertEquals(View.VISIBLE, eating.getVisibility());
        click(tech, R.id.btn_eating_12);
        assertShown("挤", R.mipmap.eating_12);
    }

    /**
     * Reads the most recent dialog through the AppCompat alert layout: the title from alertTitle
     * and the picture as the first child of the custom panel. It compares the resource id that the
     * drawable was created from. Dismissing the dialog leaves none showing for the next item.
     */
    private static void assertShown(String name, int picture) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(name, title.getText().toString());
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ImageView image = (ImageView) custom.getChildAt(0);
        assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        dialog.dismiss();
    }
}
