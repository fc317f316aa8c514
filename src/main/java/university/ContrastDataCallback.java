package university;

import app.ui.listeners.PlayCountListener;

import cn.belrotec.score.module.UserUniversityFragment;

/** The player listener of the university video list. */
public class ContrastDataCallback extends PlayCountListener {
    public ContrastDataCallback(UserUniversityFragment fragment) {
    }
}
