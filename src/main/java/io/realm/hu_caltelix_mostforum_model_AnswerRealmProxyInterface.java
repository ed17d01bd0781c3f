/*
 * Declares the accessor pairs through which Realm reads and writes an answer's id, text, deletion
 * flag and integer question id.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_AnswerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$answer();
    public void realmSet$answer(String answer);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean isDeleted);
    public int realmGet$question_id();
    public void realmSet$question_id(int question_id);
}
