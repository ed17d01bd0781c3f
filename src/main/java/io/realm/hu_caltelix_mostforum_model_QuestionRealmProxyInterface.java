/*
 * Declares getter and setter pairs for a question's stored fields, with its answers held as a
 * RealmList of Answer objects.
 */
package io.realm;

import hu.caltelix.mostforum.model.Answer;

public interface hu_caltelix_mostforum_model_QuestionRealmProxyInterface {
    public RealmList<Answer> realmGet$answers();
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    /**
     * is_answered is a boxed Boolean, so it has three states: true, false and null. isDeleted is a
     * primitive boolean and has only two.
     */
    public Boolean realmGet$is_answered();
    public int realmGet$program_id();
    public String realmGet$question();
    public void realmSet$answers(RealmList<Answer> value);
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$is_answered(Boolean value);
    public void realmSet$program_id(int value);
    public void realmSet$question(String value);
}
