/*
 * Response bean with three int values, result, colCount and downCount, each 0 until set, so a
 * missing count reads the same as a real zero.
 */
package dalbelia.com.slap.http.entity;

public class ColDowCountsResp {
    private int result;
    private int colCount;
    private int downCount;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getColCount() {
        return colCount;
    }

    public void setColCount(int colCount) {
        this.colCount = colCount;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }
}
