/*
 * Declares getter and setter pairs for a record holding an id, a deleted flag, program_id and
 * speaker_id, and each pair uses the same type.
 */
package io.realm;

public interface hu_caltelix_mostforum_model_ProgramsExpertRealmProxyInterface {
    public int realmGet$id();
    public boolean realmGet$isDeleted();
    public int realmGet$program_id();
    public int realmGet$speaker_id();
    public void realmSet$id(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$program_id(int value);
    public void realmSet$speaker_id(int value);
}
