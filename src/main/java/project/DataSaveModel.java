/*
 * Room entity and Gson model for one saved result: the image path, typeAi, which picks its
 * category, and type, which decides whether the second image view is shown.
 */
package project;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class DataSaveModel {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("file_path")
    @ColumnInfo
    public String filePath;

    @SerializedName("type_ai")
    @ColumnInfo
    public int typeAi;

    @SerializedName("type")
    @ColumnInfo
    public int type;

    public DataSaveModel(String filePath, int typeAi, int type) {
        this.filePath = filePath;
        this.typeAi = typeAi;
        this.type = type;
    }
}
