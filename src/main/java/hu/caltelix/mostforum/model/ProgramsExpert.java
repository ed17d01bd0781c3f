/*
 * Stores one link between a program id and a speaker id as a Realm object, with its own primary
 * key and a deleted flag. Getters and setters delegate to realmGet$/realmSet$ hooks that read and
 * write the public fields. The constructor marks every new link as deleted.
 */
package hu.caltelix.mostforum.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.hu_caltelix_mostforum_model_ProgramsExpertRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ProgramsExpert extends RealmObject implements Serializable,
        hu_caltelix_mostforum_model_ProgramsExpertRealmProxyInterface {

    /**
     * Realm keeps this id unique among stored links; program_id and speaker_id have no such rule,
     * so the same pair can be stored under two ids.
     */
    @PrimaryKey
    public int id;
    public int program_id;
    public int speaker_id;
    public boolean isDeleted;

    /**
     * Unlike Program, a new link starts with isDeleted true, so code building one from fresh data
     * must call setDeleted(false) for it to read as not deleted. The proxy context is injected
     * first because setDeleted goes through realmSet$isDeleted.
     */
    public ProgramsExpert() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDeleted(true);
    }

    public int getSpeaker_id() {
        return realmGet$speaker_id();
    }

    public void setSpeaker_id(int speaker_id) {
        this.realmSet$speaker_id(speaker_id);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public int getProgram_id() {
        return realmGet$program_id();
    }

    public void setProgram_id(int program_id) {
        this.realmSet$program_id(program_id);
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    public void setDeleted(boolean deleted) {
        this.realmSet$isDeleted(deleted);
    }

    /**
     * The deleted flag is printed twice, as isDeleted and as deleted, and both read the same
     * field.
     */
    @Override
    public String toString() {
        return "ProgramsExpert{" +
                "id=" + realmGet$id() +
                ", program_id=" + realmGet$program_id() +
                ", speaker_id=" + realmGet$speaker_id() +
                ", isDeleted=" + realmGet$isDeleted() +
                ", deleted=" + isDeleted() +
                '}';
    }

    public int realmGet$id() {
        return id;
    }

    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    public int realmGet$program_id() {
        return program_id;
    }

    public int realmGet$speaker_id() {
        return speaker_id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$isDeleted(boolean value) {
        this.isDeleted = value;
    }

    public void realmSet$program_id(int value) {
        this.program_id = value;
    }

    public void realmSet$speaker_id(int value) {
        this.speaker_id = value;
    }
}
