/*
 * Runs the chapter-select map. It loads chapter markers from a JSON file, shows each marker's
 * progress through its image, and sends a marker click either to an unlock dialog or to a
 * round-picking dialog. p_Load builds the background, the markers and both dialogs. p_Start2 reads
 * the shared player singleton, picks marker images and the selected marker, and shifts the map one
 * page left when the player's level is above 20. p_Update2 passes input to whichever dialog is
 * showing, or else to the map menu and markers. Markers sit on two screen-wide pages, and
 * m_menuLoc (0 or 1) records which page is visible.
 */
package com.belmerix.los2tripeaks;

import com.monkey.LangUtil;

class c_MapScreen extends c_Screen {
    c_Image m_backgroundImg = null;
    c_List9 m_markerList = null;
    c_SimpleMenu m_menu = null;
    c_SimpleDialog m_unlockDialog = null;
    c_SimpleDialog m_roundDialog = null;
    /**
     * One shared screen, created on the first m_GetInstance call and reused after that.
     */
    static c_MapScreen m_instance;
    /**
     * True while the markers are tweening between pages. p_UpdateMenu clears it when the tween
     * reports that it has finished.
     */
    boolean m_menuMoving = false;
    /**
     * Visible page index. p_Start2 resets it to 0 and may raise it to 1. Right only moves from 0
     * and Left only moves from 1, so it stays in 0..1.
     */
    int m_menuLoc = 0;
    c_Player m_player = null;
    /**
     * When true, p_Start2 raises unlockedLevel to 100, locked markers stay unlocked, the unlock
     * dialog is skipped and every round button is enabled.
     */
    boolean m_cheat = false;
    /**
     * Marker that p_PlayClick builds its dialog for. It is set in p_Start2 to the marker matching
     * the player's level, and again whenever a marker is clicked.
     */
    c_MapMarker m_selectedMapMarker = null;
    /**
     * Alpha of the black rectangle p_Render draws over the background. The value 0.4 gives 40%
     * darkening.
     */
    float m_backgroundDimAmount = 0.4f;

    public final c_MapScreen m_MapScreen_new() {
        // The base screen gets an empty name, which is then replaced here.
        super.m_Screen_new("");
        this.m_name = "MapScreen";
        return this;
    }

    public static c_MapScreen m_GetInstance() {
        if (m_instance == null) {
            m_instance = new c_MapScreen().m_MapScreen_new();
        }
        return m_instance;
    }

    /**
     * Rebuilds m_markerList from json/levels.json. It expects a root "levels" object holding a
     * "level" array whose objects carry "x", "y", "stars" and "id" as strings. An empty file and a
     * JSON parse error both go to bb_std_lang.error.
     */
    public final void p_LoadLevels() {
        bb_functions.g_DebugPrint("Loading Levels...");
        this.m_markerList = new c_List9().m_List_new();
        String t_data = bb_app.g_LoadString("json/levels.json");
        if (t_data.compareTo("") == 0) {
            bb_std_lang.error("Error loading json file: json/levels.json");
        }
        try {
            c_JsonObject t_root = new c_JsonObject().m_JsonObject_new3(t_data);
            c_JsonObject t_levelsJo = bb_std_lang.as(c_JsonObject.class, t_root.p_Get3("levels", null));
            c_JsonArray t_levelJa = bb_std_lang.as(c_JsonArray.class, t_levelsJo.p_Get3("level", null));
            for (int t_i = 0; t_i < t_levelJa.p_Length2(); t_i++) {
                c_JsonObject t_levelJo = bb_std_lang.as(c_JsonObject.class, t_levelJa.p_Get2(t_i));
                String t_xText = t_levelJo.p_GetString("x", "");
                String t_yText = t_levelJo.p_GetString("y", "");
                String t_starsText = t_levelJo.p_GetString("stars", "");
                String t_idText = t_levelJo.p_GetString("id", "");
                // File coordinates are shifted by 250 on x and 20 on y. For example, x "100" and y
                // "50" place the marker at (350, 70).
                int t_x = LangUtil.parseInt(t_xText.trim()) + 250;
                int t_y = LangUtil.parseInt(t_yText.trim()) + 20;
                // Ids above 20 are placed one screen width further right, on the second page. For
                // example, id 25 with x "100" lands at 350 + SCREEN_WIDTH. The page shift in
                // p_Start2 and the Left/Right tweens move by this same width.
                if (LangUtil.parseInt(t_idText.trim()) > 20) {
                    t_x = (int) (t_x + bb_framework.g_SCREEN_WIDTH);
                }
                // Every marker starts with the "marker" image. p_Start2 and p_SetMapImages replace
                // it according to progress.
                c_MapMarker t_marker = new c_MapMarker().m_MapMarker_new(bb_framework.g_diddyGame.m_images.p_Find2("marker", false), t_x, t_y);
                t_marker.m_stars = LangUtil.parseInt(t_starsText.trim());
                t_marker.m_id = LangUtil.parseInt(t_idText.trim());
                // The display name uses the untrimmed id text, so it reads exactly as written in
                // the file.
                t_marker.m_name = "Chapter " + t_idText;
                // Unlock cost is (id - 1) times a per-id multiplier. For example, id 1 costs 0, id
                // 2 costs 21, id 3 costs 44, id 9 costs 224 and id 10 costs 261. Any id not matched
                // here uses 30, so id 11 costs 300 and id 21 costs 600.
                if (t_marker.m_id == 1) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 20;
                } else if (t_marker.m_id == 2) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 21;
                } else if (t_marker.m_id == 3) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 22;
                } else if (t_marker.m_id == 4) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 23;
                } else if (t_marker.m_id == 5) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 24;
                } else if (t_marker.m_id == 6) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 25;
                } else if (t_marker.m_id == 7) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 26;
                } else if (t_marker.m_id == 8) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 27;
                } else if (t_marker.m_id == 9) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 28;
                } else if (t_marker.m_id == 10) {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 29;
                } else {
                    t_marker.m_unlockLevelsAmount = (t_marker.m_id - 1) * 30;
                }
                // Markers keep file order. Every later pass and the draw order follow this list.
                this.m_markerList.p_AddLast5(t_marker);
            }
        } catch (c_JsonError e) {
            bb_std_lang.error("JsonError loading level levels.json");
        }
    }

    @Override
    public final void p_Load() {
        // Order matters here: the markers must exist before any start or update pass iterates
        // m_markerList.
        this.m_backgroundImg = bb_functions.g_LoadBitmap("graphics/map/map.jpg", 0, false);
        p_LoadLevels();
        this.m_menu = c_SimpleMenu.m_LoadMenuJson("map.json");
        c_SimpleMenu t_unlockMenu = c_SimpleMenu.m_LoadMenuJson("unlockdialog.json");
        t_unlockMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
        // Both dialogs share the "dialogRoundSelect" background image. The unlock dialog has a
        // title at y 200 and two text lines at y 330 and 380, all at x SCREEN_WIDTH2.
        this.m_unlockDialog = new c_SimpleDialog().m_SimpleDialog_new(t_unlockMenu, bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect", false));
        this.m_unlockDialog.p_SetTitle("", bb_framework.g_SCREEN_WIDTH2, 200.0f, 0, 0, 0, new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
        this.m_unlockDialog.p_SetText("", bb_framework.g_SCREEN_WIDTH2, 330.0f, 0, 0, 0, new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
        this.m_unlockDialog.p_SetText1("", bb_framework.g_SCREEN_WIDTH2, 380.0f, 0, 0, 0, new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
        this.m_unlockDialog.m_imagesDrawDelegate = new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new();
        c_SimpleMenu t_roundMenu = c_SimpleMenu.m_LoadMenuJson("rounddialog.json");
        t_roundMenu.p_SetButtonDrawDelegate(new c_ButtonTextDrawDelegate().m_ButtonTextDrawDelegate_new());
        this.m_roundDialog = new c_SimpleDialog().m_SimpleDialog_new(t_roundMenu, bb_framework.g_diddyGame.m_images.p_Find2("dialogRoundSelect", false));
        this.m_roundDialog.p_SetText("", bb_framework.g_SCREEN_WIDTH2, 130.0f, 0, 0, 0, new c_DialogTextDrawDelegate().m_DialogTextDrawDelegate_new());
        this.m_roundDialog.m_imagesDrawDelegate = new c_DialogImagesDrawDelegate().m_DialogImagesDrawDelegate_new();
        // Every round-dialog button not named BACK (compared in upper case) gets a sprite from the
        // 4-frame 125x66 "roundstars" set. The sprite is offset by the image's m_w2 and placed 10
        // pixels above the bottom of the button image. p_PlayClick later sets its frame.
        c_Enumerator9 t_roundButtons = this.m_roundDialog.m_menu.p_ObjectEnumerator();
        while (t_roundButtons.p_HasNext()) {
            c_SimpleButton t_button = bb_std_lang.as(c_SimpleButton.class, t_roundButtons.p_NextObject());
            if (t_button != null) {
                if (t_button.m_name.toUpperCase().compareTo("BACK") != 0) {
                    t_button.m_sprite = new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_FindSet("roundstars", 125, 66, 4, true, ""), t_button.m_x + t_button.m_image.m_w2, t_button.m_y + t_button.m_image.m_h - 10.0f);
                }
            }
        }
    }

    /**
     * Recomputes lock state and image for every marker. It indexes m_levelBought by id - 1, so
     * marker ids must fall within that array.
     */
    public final void p_SetMapImages() {
        c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
        while (t_markers.p_HasNext()) {
            c_MapMarker t_marker = t_markers.p_NextObject();
            // A bought marker is unlocked. It shows "marker", or a completed image when its id is
            // below unlockedLevel: the "notallstars" variant under 30 stars, otherwise
            // "completemarker". For example, with unlockedLevel 5, a bought marker 3 with 30 stars
            // shows completemarker.
            if (this.m_player.m_levelBought[t_marker.m_id - 1] == 1) {
                t_marker.m_locked = false;
                t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("marker", false);
                if (t_marker.m_id < this.m_player.m_unlockedLevel) {
                    if (this.m_player.p_GetNoOfStarsForLevel(t_marker.m_id) < 30) {
                        t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars", false);
                    } else {
                        t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("completemarker", false);
                    }
                }
            } else {
                // An unbought marker is locked unless cheat is on, in which case it is unlocked
                // and keeps its current image. With unlockedLevel 5, unbought marker 7 shows
                // markerlocked and unbought marker 5 shows canbuymarker.
                t_marker.m_locked = true;
                if (this.m_cheat) {
                    t_marker.m_locked = false;
                } else if (t_marker.m_id > this.m_player.m_unlockedLevel) {
                    t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("markerlocked", false);
                } else {
                    t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("canbuymarker", false);
                }
            }
        }
    }

    @Override
    public final void p_Start2() {
        // Page state is reset on every start, because the page shift below depends on m_menuLoc
        // starting at 0.
        this.m_timer = 0.0f;
        this.m_menuMoving = false;
        this.m_menuLoc = 0;
        this.m_player = c_Player.m_GetInstance();
        int t_playerstars = this.m_player.p_GetNoOfStars();
        bb_functions.g_DebugPrint("player.unlockedLevel = " + String.valueOf(this.m_player.m_unlockedLevel));
        bb_functions.g_DebugPrint("player.level         = " + String.valueOf(this.m_player.m_level));
        bb_functions.g_DebugPrint("playerstars     = " + String.valueOf(t_playerstars));
        // Setting unlockedLevel to 100 makes every id comparison below treat markers as reached.
        if (this.m_cheat) {
            this.m_player.m_unlockedLevel = 100;
        }
        c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
        while (t_markers.p_HasNext()) {
            c_MapMarker t_marker = t_markers.p_NextObject();
            // The previous level's marker becomes selected and shows "current" only when
            // unlockedLevel exceeds 40. The checks that follow in the same pass can still replace
            // its image. If the current-level marker comes later in the list, it takes the
            // selection over.
            if (t_marker.m_id == this.m_player.m_level - 1) {
                bb_functions.g_DebugPrint("Prev map = " + t_marker.m_name + " " + String.valueOf(t_marker.m_x) + "," + String.valueOf(t_marker.m_y));
                if (this.m_player.m_unlockedLevel > 40) {
                    this.m_selectedMapMarker = t_marker;
                    this.m_selectedMapMarker.m_visible = true;
                    this.m_selectedMapMarker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("current", false);
                }
            }
            if (t_marker.m_id > this.m_player.m_unlockedLevel) {
                t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("markerlocked", false);
            }
            // Markers below unlockedLevel, or every marker under cheat, get a completed image. The
            // threshold is 30 stars, as in p_SetMapImages.
            if (t_marker.m_id < this.m_player.m_unlockedLevel || this.m_cheat) {
                if (this.m_player.p_GetNoOfStarsForLevel(t_marker.m_id) < 30) {
                    t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("completemarkernotallstars", false);
                } else {
                    t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("completemarker", false);
                }
            }
            // The marker for the player's current level becomes selected and shows "current",
            // overriding any image set earlier in this pass.
            if (t_marker.m_id == this.m_player.m_level) {
                bb_functions.g_DebugPrint("selected map = " + t_marker.m_name);
                this.m_selectedMapMarker = t_marker;
                this.m_selectedMapMarker.m_visible = true;
                this.m_selectedMapMarker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("current", false);
            }
        }
        // Second pass: it sets lock state from m_levelBought. For each unbought marker without
        // cheat, p_SetMapImages rewrites every marker's image. As a result, the first pass's
        // images, including "current", remain only when all markers are bought or cheat is on.
        c_Enumerator22 t_markers2 = this.m_markerList.p_ObjectEnumerator();
        while (t_markers2.p_HasNext()) {
            c_MapMarker t_marker = t_markers2.p_NextObject();
            if (this.m_player.m_levelBought[t_marker.m_id - 1] == 1) {
                t_marker.m_locked = false;
            } else if (!this.m_cheat) {
                t_marker.m_locked = true;
                p_SetMapImages();
            }
        }
        // For levels above 21 the player belongs on page 2, so all markers move one screen width
        // left. Both m_x and m_ox are shifted, and the page index becomes 1.
        if (this.m_player.m_level > 20) {
            c_Enumerator22 t_markers3 = this.m_markerList.p_ObjectEnumerator();
            while (t_markers3.p_HasNext()) {
                c_MapMarker t_marker = t_markers3.p_NextObject();
                t_marker.m_x -= bb_framework.g_SCREEN_WIDTH;
                t_marker.m_ox -= bb_framework.g_SCREEN_WIDTH;
            }
            this.m_menuLoc++;
        }
    }

    /**
     * Plays the click sound and then opens one of two dialogs for m_selectedMapMarker, which must
     * be non-null here.
     */
    public final void p_PlayClick() {
        bb_framework.g_diddyGame.m_sounds.p_Find("buttonclick").p_Play(-1, false);
        // A locked marker without cheat opens the unlock dialog instead of the rounds.
        if (this.m_selectedMapMarker.m_locked && !this.m_cheat) {
            this.m_unlockDialog.m_show = true;
            // Clearing m_clickedName drops any click name left over from the dialog's last use.
            this.m_unlockDialog.m_menu.m_clickedName = "";
            this.m_unlockDialog.m_title = "Unlock " + this.m_selectedMapMarker.m_name;
            this.m_unlockDialog.m_text = "Stars to Unlock: " + String.valueOf(this.m_selectedMapMarker.m_unlockLevelsAmount);
            this.m_unlockDialog.m_text1 = "Available: " + String.valueOf(this.m_player.p_GetNoOfStars()) + " Stars";
            // "unlock" is enabled only when the player's total stars reach the cost. For example,
            // a cost of 44 with 40 stars leaves it disabled, and 44 stars enables it.
            if (this.m_player.p_GetNoOfStars() >= this.m_selectedMapMarker.m_unlockLevelsAmount) {
                this.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled = false;
            } else {
                this.m_unlockDialog.m_menu.p_FindButton("unlock").m_disabled = true;
            }
            // The sprite list is cleared first so that repeated opens do not pile up stars. Two
            // stars at 0.85 scale are added at x 350 and 1015, at y SCREEN_HEIGHT2.
            this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
            c_Sprite t_leftStar = new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star", false), 350.0f, bb_framework.g_SCREEN_HEIGHT2);
            t_leftStar.p_SetScaleXY(0.85f, 0.85f);
            this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_leftStar);
            c_Sprite t_rightStar = new c_Sprite().m_Sprite_new(bb_framework.g_diddyGame.m_images.p_Find2("star", false), 1015.0f, bb_framework.g_SCREEN_HEIGHT2);
            t_rightStar.p_SetScaleXY(0.85f, 0.85f);
            this.m_unlockDialog.m_imagesDrawDelegate.m_spriteList.p_AddLast4(t_rightStar);
            return;
        }
        this.m_roundDialog.m_show = true;
        this.m_roundDialog.m_text = this.m_selectedMapMarker.m_name;
        this.m_roundDialog.m_imagesDrawDelegate.m_spriteList.p_Clear();
        bb_functions.g_DebugPrint("selectedMapMarker.name = " + this.m_selectedMapMarker.m_name);
        bb_functions.g_DebugPrint("selectedMapMarker.id   = " + String.valueOf(this.m_selectedMapMarker.m_id));
        // Each chapter owns ten consecutive round slots starting at (id - 1) * 10. For example,
        // chapter 3 maps buttons 1..10 to slots 20..29.
        int t_i = (this.m_selectedMapMarker.m_id - 1) * 10;
        bb_functions.g_DebugPrint("i = " + String.valueOf(t_i));
        int t_firstI = t_i;
        bb_functions.g_DebugPrint("firstI = " + String.valueOf(t_firstI));
        int t_num = 1;
        // Both t_i and t_num advance for every menu entry, so slot and label follow the order of
        // the entries in the menu.
        c_Enumerator9 t_roundButtons = this.m_roundDialog.m_menu.p_ObjectEnumerator();
        while (t_roundButtons.p_HasNext()) {
            c_SimpleButton t_button = bb_std_lang.as(c_SimpleButton.class, t_roundButtons.p_NextObject());
            if (t_button != null) {
                if (t_button.m_sprite != null) {
                    // The star sprite's frame is the stored star count for that round slot.
                    t_button.m_sprite.m_frame = this.m_player.m_roundNoOfStars[t_i];
                }
                // A chapter's first round is always playable. Other rounds need their
                // m_roundUnlocked flag, or cheat. Disabled round buttons lose their label, and
                // BACK is never disabled here.
                if (this.m_player.m_roundUnlocked[t_i] == 1 || t_i == t_firstI || this.m_cheat) {
                    bb_functions.g_DebugPrint("Unlocking = " + String.valueOf(t_i));
                    t_button.m_disabled = false;
                    t_button.m_text = String.valueOf(t_num);
                } else if (t_button.m_name.toUpperCase().compareTo("BACK") != 0) {
                    bb_functions.g_DebugPrint("Disabled = " + String.valueOf(t_i));
                    t_button.m_text = "";
                    t_button.m_disabled = true;
                }
            }
            t_i++;
            t_num++;
        }
    }

    /**
     * Handles the map page tween, menu buttons and keys. It is only called when neither dialog is
     * showing.
     */
    public final void p_UpdateMenu() {
        if (this.m_menuMoving) {
            boolean t_isFinished = false;
            // t_isFinished keeps the value returned for the last marker in the list. That value
            // decides when the move ends.
            c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
            while (t_markers.p_HasNext()) {
                c_MapMarker t_marker = t_markers.p_NextObject();
                t_isFinished = t_marker.p_ManageTween();
            }
            if (t_isFinished) {
                this.m_menuMoving = false;
                // Timers are zeroed so the next page tween starts from the beginning.
                c_Enumerator22 t_markers2 = this.m_markerList.p_ObjectEnumerator();
                while (t_markers2.p_HasNext()) {
                    c_MapMarker t_marker = t_markers2.p_NextObject();
                    t_marker.m_timer = 0.0f;
                }
            }
        }
        this.m_menu.p_Update2();
        if (this.m_menu.p_Clicked("play") != 0) {
            p_PlayClick();
        }
        // Right slides every marker one screen width left, using tween type 3 at timer speed 0.04.
        // It only works from page 0, and Left mirrors it from page 1, which keeps m_menuLoc within
        // 0..1.
        if (this.m_menu.p_Clicked("Right") != 0 && this.m_menuLoc < 1) {
            this.m_menuMoving = true;
            c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
            while (t_markers.p_HasNext()) {
                c_MapMarker t_marker = t_markers.p_NextObject();
                t_marker.p_SetTweenXYR(t_marker.m_x, t_marker.m_y, t_marker.m_x - bb_framework.g_SCREEN_WIDTH, t_marker.m_y, 0.0f, 0.0f, 3, false, true);
                t_marker.m_timerSpeed = 0.04f;
            }
            this.m_menuLoc++;
        }
        if (this.m_menu.p_Clicked("Left") != 0 && this.m_menuLoc > 0) {
            this.m_menuMoving = true;
            c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
            while (t_markers.p_HasNext()) {
                c_MapMarker t_marker = t_markers.p_NextObject();
                t_marker.p_SetTweenXYR(t_marker.m_x, t_marker.m_y, t_marker.m_x + bb_framework.g_SCREEN_WIDTH, t_marker.m_y, 0.0f, 0.0f, 3, false, true);
                t_marker.m_timerSpeed = 0.04f;
            }
            this.m_menuLoc--;
        }
        // Key '1' unlocks the next level
        if (bb_input.g_KeyHit(49) != 0) {
            this.m_player.m_unlockedLevel++;
            // Images are refreshed at once so the raised unlockedLevel shows on the map.
            p_SetMapImages();
        }
        // Key code 27 is Escape. It works the same as the "exit" button.
        if (bb_input.g_KeyHit(27) != 0 || this.m_menu.p_Clicked("exit") != 0) {
            p_FadeToScreen(c_TitleScreen.m_GetInstance(), bb_framework.g_defaultFadeTime, true, true, true);
        }
    }

    /**
     * Both dialogs update every frame, but only one input path runs: the unlock dialog if shown,
     * else the round dialog, else the map.
     */
    @Override
    public final void p_Update2() {
        this.m_roundDialog.p_Update2();
        this.m_unlockDialog.p_Update2();
        if (this.m_unlockDialog.m_show) {
            // Unlocking records the purchase, makes the chapter the player's level and saves. It
            // then calls p_PlayClick, which now finds the marker unlocked and opens the round
            // dialog straight away.
            if (this.m_unlockDialog.m_menu.p_Clicked("unlock") != 0) {
                this.m_selectedMapMarker.m_locked = false;
                this.m_unlockDialog.m_show = false;
                this.m_player.m_levelBought[this.m_selectedMapMarker.m_id - 1] = 1;
                this.m_player.m_level = this.m_selectedMapMarker.m_id;
                this.m_player.p_Save();
                p_SetMapImages();
                p_PlayClick();
            }
            if (this.m_unlockDialog.m_menu.p_Clicked("Back") != 0) {
                this.m_unlockDialog.m_show = false;
            }
        } else if (this.m_roundDialog.m_show) {
            // Round buttons are looked up by the names "1" to "10". A click starts the fade to the
            // game screen and stores the level name, level id and round number that it uses.
            for (int t_num = 1; t_num <= 10; t_num++) {
                if (this.m_roundDialog.m_menu.p_Clicked(String.valueOf(t_num)) != 0) {
                    c_GameScreen t_gameScreen = c_GameScreen.m_GetInstance();
                    p_FadeToScreen(t_gameScreen, bb_framework.g_defaultFadeTime, true, true, true);
                    t_gameScreen.m_levelName = this.m_selectedMapMarker.m_name;
                    bb_functions.g_DebugPrint("selectedMapMarker.id = " + String.valueOf(this.m_selectedMapMarker.m_id));
                    bb_functions.g_DebugPrint("round = " + String.valueOf(t_num));
                    this.m_player.m_level = this.m_selectedMapMarker.m_id;
                    this.m_player.m_round = t_num;
                }
            }
            if (this.m_roundDialog.m_menu.p_Clicked("Back") != 0) {
                this.m_roundDialog.m_show = false;
            }
        } else {
            p_UpdateMenu();
            // t_hit is set when the pointer is over any map menu button, so a marker under a
            // button cannot be clicked. Buttons without virtual resolution are tested against raw
            // mouse coordinates.
            boolean t_hit = false;
            c_Enumerator9 t_buttons = this.m_menu.p_ObjectEnumerator();
            while (t_buttons.p_HasNext()) {
                c_SimpleButton t_button = bb_std_lang.as(c_SimpleButton.class, t_buttons.p_NextObject());
                if (t_button != null) {
                    int t_mx = bb_framework.g_diddyGame.m_mouseX;
                    int t_my = bb_framework.g_diddyGame.m_mouseY;
                    if (!t_button.m_useVirtualRes) {
                        t_mx = (int) bb_input.g_MouseX();
                        t_my = (int) bb_input.g_MouseY();
                    }
                    if (t_mx >= t_button.m_x && t_mx < t_button.m_x + t_button.m_image.m_w && t_my >= t_button.m_y && t_my < t_button.m_y + t_button.m_image.m_h) {
                        t_hit = true;
                    }
                }
            }
            c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
            while (t_markers.p_HasNext()) {
                c_MapMarker t_marker = t_markers.p_NextObject();
                // The marker hit box is image width minus 22, centred on m_x, and the full image
                // height centred on m_y. For a 64x64 image that gives 42 wide (x - 21 to x + 21)
                // by 64 high. The mouse is tested as a 3x3 rectangle.
                float t_w = t_marker.m_image.m_w - 12.0f;
                float t_h = t_marker.m_image.m_h;
                float t_w2 = t_w - 10.0f;
                float t_x = t_marker.m_x - (t_w2 / 2.0f);
                float t_y = t_marker.m_y - (t_h / 2.0f);
                // Only visible markers react. Hovering alone sets glow at 0.5, and moving off
                // clears it.
                if (t_marker.m_visible) {
                    if (bb_functions.g_RectsOverlap(bb_.g_game.m_mouseX, bb_.g_game.m_mouseY, 3.0f, 3.0f, t_x, t_y, t_w2, t_h) != 0 && !t_hit) {
                        if (bb_framework.g_diddyGame.m_mouseHit != 0) {
                            // Markers beyond unlockedLevel play a blocker sound instead of opening
                            // a dialog, unless cheat is on.
                            if (t_marker.m_id > this.m_player.m_unlockedLevel && !this.m_cheat) {
                                bb_framework.g_diddyGame.m_sounds.p_Find("blocker3").p_Play(-1, false);
                            } else {
                                // Images are reset before selecting, so the previously selected
                                // marker loses its "current" image. A locked marker keeps its
                                // purchase image and opens the unlock dialog.
                                p_SetMapImages();
                                this.m_selectedMapMarker = t_marker;
                                if (!t_marker.m_locked) {
                                    t_marker.m_image = bb_framework.g_diddyGame.m_images.p_Find2("current", false);
                                }
                                p_PlayClick();
                            }
                        }
                        t_marker.m_glow = true;
                        t_marker.m_glowAmount = 0.5f;
                    } else {
                        t_marker.m_glow = false;
                    }
                }
            }
        }
    }

    @Override
    public final void p_Render() {
        bb_graphics.g_Cls(0.0f, 0.0f, 0.0f);
        // The background is drawn at 1.334 scale. A black rectangle at m_backgroundDimAmount alpha
        // then darkens the whole screen before the markers are drawn.
        bb_graphics.g_DrawImage2(this.m_backgroundImg, 0.0f, 0.0f, 0.0f, 1.334f, 1.334f, 0);
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        bb_graphics.g_SetAlpha(this.m_backgroundDimAmount);
        bb_graphics.g_DrawRect(0.0f, 0.0f, bb_framework.g_SCREEN_WIDTH, bb_framework.g_SCREEN_HEIGHT);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        c_Enumerator22 t_markers = this.m_markerList.p_ObjectEnumerator();
        while (t_markers.p_HasNext()) {
            c_MapMarker t_marker = t_markers.p_NextObject();
            t_marker.p_Draw3(0.0f, 0.0f, false, true);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            // Each id is drawn twice: first in black, offset 3 pixels, and then in white. This
            // gives a drop shadow 40 pixels below the marker centre.
            String t_idText = String.valueOf(t_marker.m_id);
            float t_x = t_marker.m_x - 2.0f;
            float t_y = t_marker.m_y + 40.0f;
            bb_.g_DDrawText(t_idText, t_x + 3.0f, t_y + 3.0f, 2, 0, null);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_.g_DDrawText(t_idText, t_x, t_y, 2, 0, null);
        }
        // The "Select Level" heading is drawn only when ads are disabled.
        if (bb_.g_game.m_disableAds) {
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_.g_DDrawText("Select Level", bb_framework.g_SCREEN_WIDTH2, 8.0f, 2, 0, null);
        }
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        // Draw order puts the unlock dialog on top of the round dialog and the menu.
        this.m_menu.p_Draw();
        this.m_roundDialog.p_Draw();
        this.m_unlockDialog.p_Draw();
    }

    @Override
    public final void p_Kill() {
        // Only the background bitmap is discarded here.
        this.m_backgroundImg.p_Discard();
    }
}
