/*
 * Declares getter and setter pairs for a quiz item: its question text, four separate answer
 * strings, an int answer_id, an id and an ord value.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_QuizRealmProxyInterface {
    /**
     * The four answers are separate String fields rather than a list, so each quiz item always has
     * exactly four answer slots.
     */
    public String realmGet$answer_1();
    public String realmGet$answer_2();
    public String realmGet$answer_3();
    public String realmGet$answer_4();
    public int realmGet$answer_id();
    public int realmGet$id();
    public int realmGet$ord();
    public String realmGet$question();
    public void realmSet$answer_1(String value);
    public void realmSet$answer_2(String value);
    public void realmSet$answer_3(String value);
    public void realmSet$answer_4(String value);
    public void realmSet$answer_id(int value);
    public void realmSet$id(int value);
    public void realmSet$ord(int value);
    public void realmSet$question(String value);
}
