/*
 * Static helper module shared by the game's screens. It keeps app-wide state: the selected
 * language, the scene, sounds, the device class, the database handle and the score limits. It also
 * holds a per-activity high-score table, localized strings and medal dialogs, fixed layout tables
 * that place square item views by screen percentages, and small string and number helpers.
 * _process_globals must run first, because the language, scene and medal constants and the score
 * cap are set only there, and the shared SQL handle must be open before any score or string query.
 * A score goes through _addscore, which ranks it with _getid, shifts lower rows with
 * _updateposition, inserts it, trims the table to _numberofscores and refreshes _lowestscore
 * through _getlowestscore, while _executememotable turns query results into lists of string arrays
 * for the ListView filler and the lowest-score lookup.
 */
package misano.math.baseballlite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/**
 * Every member that does work is static; callers pass a BA so the helpers can reach the activity's
 * layout values, the log and the last-exception slot.
 */
public class modutil {
private static modutil mostCurrent = new modutil();
public static boolean _blnmutesounds = false;
public static boolean _blnvibrate = false;
public static int _level = 0;
/**
 * Filled in by _checkdevicetype; an empty string means the device has not been classified yet,
 * which makes _istablet run detection on its next call.
 */
public static String _devicetype = "";
/**
 * _checkdevicetype only ever sets this to true, for the tablet classes; only _process_globals puts
 * it back to false.
 */
public static boolean _blnsizetextbig = false;
/**
 * Selected language, compared against the _el* constants. Its default 0 equals _elvalen, so the CA
 * code and the Valencian texts are used until something assigns another language.
 */
public static int _elengua = 0;
public static int _elangl = 0;
public static int _elvalen = 0;
public static int _eldeutsch = 0;
public static int _elespa = 0;
public static int _elfrances = 0;
public static int _elitalia = 0;
public static int _elportugues = 0;
public static int _elruso = 0;
public static int _elindonesio = 0;
public static int _elarabe = 0;
public static int _eljapones = 0;
/**
 * Two-letter codes matched against the Languaje column of the Strings table; _getcntlanguaje picks
 * one of them from _elengua.
 */
public static String _cnt_esp = "";
public static String _cnt_en = "";
public static String _cnt_ca = "";
public static String _cnt_de = "";
public static String _cnt_fr = "";
public static String _cnt_it = "";
public static String _cnt_pt = "";
public static String _cnt_ru = "";
public static String _cnt_id = "";
public static String _cnt_ar = "";
public static String _cnt_ja = "";
/**
 * Sound pool created by _process_globals, which also resets every int sound field below to 0.
 */
public static SoundPoolWrapper _sounds = null;
public static int _musicid = 0;
public static int _playmusicid = 0;
public static int _playokid = 0;
public static int _playcrashid = 0;
public static int _playpuzid = 0;
public static int _playefectid = 0;
public static int _playwaterid = 0;
public static int _playplingid = 0;
public static int _playexplosionid = 0;
public static int _playmuelleid = 0;
public static int _playjumpid = 0;
public static int _playflameid = 0;
public static int _playtick = 0;
public static int _playclock = 0;
public static int _playxut = 0;
public static int _playsilbato = 0;
public static int _crashid = 0;
public static int _okid = 0;
public static int _puzid = 0;
public static int _efectid = 0;
public static int _waterid = 0;
public static int _plingid = 0;
public static int _explosionid = 0;
public static int _muelleid = 0;
public static int _jumpid = 0;
public static int _flameid = 0;
public static int _tickid = 0;
public static int _clockid = 0;
public static int _xutid = 0;
public static int _silbatoid = 0;
public static boolean _blnhomeclick = false;
/**
 * Current scene, compared with the _amb* constants 0 to 5; _getposview uses larger squares when it
 * equals _ambdinos.
 */
public static int _ambiente = 0;
public static int _ambfondomar = 0;
public static int _ambplaya = 0;
public static int _ambdinos = 0;
public static int _ambpiratas = 0;
public static int _ambbcn1 = 0;
public static int _ambbcn2 = 0;
/**
 * Medal ranks from best (0) to worst (3). _getmedalla adds 1 for a late finish, so with these
 * constants a higher number means a lower medal.
 */
public static int _medor = 0;
public static int _medplata = 0;
public static int _medbronze = 0;
public static int _medpaper = 0;
/**
 * Shared database handle used by every score and string query here. _process_globals only
 * constructs the wrapper, so it has to be opened on a database before those queries run.
 */
public static SQL _sql = null;
public static String _dbfilename = "";
public static String _dbfiledir = "";
/**
 * Per-activity cap on kept high scores, 10 after _process_globals; _addscore deletes anything
 * ranked beyond it.
 */
public static int _numberofscores = 0;
/**
 * Score a new result has to beat to enter a full table, or 0 while the activity has fewer than
 * _numberofscores rows; refreshed at the end of each _addscore.
 */
public static int _lowestscore = 0;
/**
 * Zero-based rank of the most recently added score, read back through _getposition.
 */
public static int _iposition = 0;
public static String _avatar = "";
public static String _nameuser = "";
public Common __c = null;
public main _main = null;
public sumar _sumar = null;
public statemanager _statemanager = null;
public restar _restar = null;
public multiplicar _multiplicar = null;
public dividir _dividir = null;
public ordenar _ordenar = null;
public ecuacion _ecuacion = null;
public dbutils _dbutils = null;

/**
 * A code module has no instance to hand out, so this always throws; callers reach the members
 * statically.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * The record types that follow all behave the same way: Initialize sets IsInitialized and resets
 * each field to an empty string, 0 or a new collection wrapper, and toString dumps the fields
 * through BA.TypeToString.
 */
public static class _tyconfgeneral {
public boolean IsInitialized;
public String chkSi;
public String chkNo;
public String Boto;
public String Igual;
public String Dreta;
public String Esquerre;
public String TopScore;
public String LevelSel;
public String LevelUn;
public String TaulaSel;
public String TaulaUn;
public String Questio;
public String Learn;
public void Initialize() {
IsInitialized = true;
chkSi = "";
chkNo = "";
Boto = "";
Igual = "";
Dreta = "";
Esquerre = "";
TopScore = "";
LevelSel = "";
LevelUn = "";
TaulaSel = "";
TaulaUn = "";
Questio = "";
Learn = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _itempar {
public boolean IsInitialized;
public String Par1;
public String Par2;
public int ImgText;
public String ImgBack;
public int MultiOpcion;
/**
 * Initialize only creates the B4A List wrapper; the List itself still has to be initialized before
 * anything is added.
 */
public List Elements;
public void Initialize() {
IsInitialized = true;
Par1 = "";
Par2 = "";
ImgText = 0;
ImgBack = "";
MultiOpcion = 0;
Elements = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _item {
public boolean IsInitialized;
public String Name;
/**
 * Initialize makes this a zero-length array, so the fill there changes nothing and callers must
 * assign a new array before storing elements.
 */
public String[] Elements;
public void Initialize() {
IsInitialized = true;
Name = "";
Elements = new String[0];
Arrays.fill(Elements,"");
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _itemintrus {
public boolean IsInitialized;
public String Name;
public List Elements;
public void Initialize() {
IsInitialized = true;
Name = "";
Elements = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _itemword {
public boolean IsInitialized;
public String Word;
public String FileName;
public void Initialize() {
IsInitialized = true;
Word = "";
FileName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tyactconfig {
public boolean IsInitialized;
public String BackGround;
public String Resultat;
public String Equacio;
public String Signe;
public String Mini;
public void Initialize() {
IsInitialized = true;
BackGround = "";
Resultat = "";
Equacio = "";
Signe = "";
Mini = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tyconfig {
public boolean IsInitialized;
public String BackGr;
public String Punt;
public String PuntVerd;
public String PuntRoig;
public String PanelBack;
public int NumAction;
public String ActionBack;
public String Home;
public int NumImgPh;
public void Initialize() {
IsInitialized = true;
BackGr = "";
Punt = "";
PuntVerd = "";
PuntRoig = "";
PanelBack = "";
NumAction = 0;
ActionBack = "";
Home = "";
NumImgPh = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Pixel rectangle built by the _getpos* layout helpers; in every rectangle they return, Width
 * equals Height.
 */
public static class _tyview {
public boolean IsInitialized;
public int Left;
public int Top;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Left = 0;
Top = 0;
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Result of _getmedalla. Color is the medal rank after any time penalty, sFile is the image asset
 * name, and the string fields hold the localized dialog texts.
 */
public static class _medalla {
public boolean IsInitialized;
public int Color;
public String sFile;
public String sMsg;
public String sTitle;
public String sPositive;
public String sNegative;
public void Initialize() {
IsInitialized = true;
Color = 0;
sFile = "";
sMsg = "";
sTitle = "";
sPositive = "";
sNegative = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Inserts a score into the activity's ranked table and keeps its rows numbered from 1 by id.
 * Trace: ids 1, 2 and 3 hold 90, 80 and 70, and 85 arrives. _getid returns 1, _updateposition
 * moves 80 and 70 to ids 3 and 4, 85 is inserted as id 2, and rows with id 11 or more are removed.
 * Errors are logged and swallowed, so the caller gets an empty string either way.
 */
public static String _addscore(anywheresoftware.b4a.BA ba,String _scorename,int _iscore,String _scoreactividad,String _descrip) throws Exception{
int _id = 0;
String _fecha = "";
try {
anywheresoftware.b4a.keywords.Common.Log("AddScore Name ="+_scorename+"Score="+BA.NumberToString(_iscore)+", Actividad="+_scoreactividad+",Descrip="+_descrip);
// Position of the new score: number of better scores in the same activity
_id = _getid(ba,_iscore,_scoreactividad);
// Must run before the INSERT, because the shift frees id _id+1 for the new row. A new score that
// ties an existing one lands above it, because _getid counts only strictly higher scores.
_updateposition(ba,_id,_scoreactividad);
// Stored before the increment, so _getposition reports the zero-based rank (1 in the trace above)
// while the row's id is one-based.
_iposition = _id;
_id = (int) (_id+1);
// Timestamp text built from the device's current date and time formats and stored as-is in the
// fecha column.
_fecha = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_sql.ExecNonQuery2("INSERT INTO highscore (id,name,score,actividad,descripc,fecha) VALUES(?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(_scorename),(Object)(_iscore),(Object)(_scoreactividad),(Object)(_descrip),(Object)(_fecha)}));
anywheresoftware.b4a.keywords.Common.Log("INSERT INTO highscore (id,name,score,actividad,descripc,fecha) VALUES("+BA.NumberToString(_id)+","+_scorename+","+BA.NumberToString(_iscore)+","+_scoreactividad+","+_descrip+","+_fecha+")");
// Keep only the best NumberOfScores entries per activity
_sql.ExecNonQuery2("DELETE FROM highscore WHERE id >= ? and actividad=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numberofscores+1),(Object)(_scoreactividad)}));
anywheresoftware.b4a.keywords.Common.Log("DELETE FROM highscore WHERE id >=NumberOfScores+1  and actividad="+_scoreactividad);
// Recomputed after the delete so that it reflects the trimmed table.
_lowestscore = _getlowestscore(ba,_scoreactividad);
anywheresoftware.b4a.keywords.Common.Log("LowestScore "+BA.NumberToString(_lowestscore));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("AddScore "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
/**
 * Classifies the screen from its density scale and pixel size. Example: scale 1.0 at 800x1280
 * gives "Tablet 10", 480x320 gives "Smartphone 3.5", and 1024x600 falls through to "Tablet 7". A
 * scale other than the four listed assigns nothing and leaves _devicetype as it was.
 */
public static String  _checkdevicetype(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// switchObjectToInt returns the position of the first exactly equal float, so the case numbers
// follow the argument order and a scale such as 1.3 reaches no case.
switch (BA.switchObjectToInt(_lv.Scale,2.0F,1.5F,1.0F,0.75F)) {
case 0: {
_devicetype = "Smartphone 5";
 break; }
case 1: {
// At scale 1.5, a side over 1100 px counts as a 7-inch tablet with big text; anything smaller is
// treated as the small phone class.
if (_lv.Width>1100 || _lv.Height>1100) { 
_devicetype = "Tablet 7";
_blnsizetextbig = anywheresoftware.b4a.keywords.Common.True;
 }else {
_devicetype = "Smartphone 3.5";
 };
 break; }
case 2: {
if (_lv.Width>1100 || _lv.Height>1100) { 
_devicetype = "Tablet 10";
_blnsizetextbig = anywheresoftware.b4a.keywords.Common.True;
 }else if(_lv.Width<600 && _lv.Height<600) { 
_devicetype = "Smartphone 3.5";
 }else {
_devicetype = "Tablet 7";
_blnsizetextbig = anywheresoftware.b4a.keywords.Common.True;
 };
 break; }
case 3: {
_devicetype = "Smartphone 3";
 break; }
}
;
anywheresoftware.b4a.keywords.Common.Log("lv.Width "+BA.NumberToString(_lv.Width)+" lv.Height "+BA.NumberToString(_lv.Height)+"DeviceType "+_devicetype);
return "";
}
/**
 * Floors rather than truncates: 2.7 gives 2 and -2.5 gives -3. BA.ObjectToNumber parses strings as
 * numbers first.
 */
public static int  _cint(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return (int) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_x)));
}
/**
 * Same flooring as _cint, but the result stays a long.
 */
public static long  _clng(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return (long) (anywheresoftware.b4a.keywords.Common.Floor(BA.ObjectToNumber(_x)));
}
/**
 * Formats a count of seconds as minutes:seconds with at least two digits in each part. 125 becomes
 * 02:05, and 3725 becomes 62:05 because hours are not split out. Any exception is logged and
 * yields an empty string.
 */
public static String  _converttotimeformat(anywheresoftware.b4a.BA ba,long _iseconds) throws Exception{
String _srettime = "";
long _iminutes = 0L;
long _iauxint = 0L;
try {
_iminutes = (long) anywheresoftware.b4a.keywords.Common.Floor(_iseconds/(double)60);
_iauxint = (long) (_iseconds%60);
_srettime = anywheresoftware.b4a.keywords.Common.NumberFormat(_iminutes,(int) (2),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_iauxint,(int) (2),(int) (0));
return _srettime;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return "";
 }
}
/**
 * Uses the external default folder when it is writable and internal storage otherwise. The asset
 * is copied only when no file of that name exists there, so an existing database and its scores
 * are kept. Returns the chosen folder.
 */
public static String  _copydbfromassets(anywheresoftware.b4a.BA ba,String _filename) throws Exception{
String _f = "";
_f = "";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_f = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
 }else {
_f = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_f,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir("",_f);
anywheresoftware.b4a.keywords.Common.Log("Created directory...");
 }else {
anywheresoftware.b4a.keywords.Common.Log("Directory existed!");
 };
// The same file name is used on both sides of the copy.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_f,_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,_f,_filename);
 };
return _f;
}
/**
 * Calls android.graphics.Bitmap.createScaledBitmap through reflection and wraps the new bitmap.
 * Passing true for _fillter asks for filtered, smoother scaling, and a width or height of 0 makes
 * the platform call throw.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _createscaledbitmap(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _newwidth,int _newheight,boolean _fillter) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bworker = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_bworker = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bworker.setObject((android.graphics.Bitmap)(_r.RunStaticMethod("android.graphics.Bitmap","createScaledBitmap",new Object[]{_bmp.getObject(),(Object)(_newwidth),(Object)(_newheight),(Object)(_fillter)},new String[]{"android.graphics.Bitmap","java.lang.int","java.lang.int","java.lang.boolean"})));
return _bworker;
}
/**
 * Goes through BA.ObjectToString, so numbers come back in B4A's string form.
 */
public static String  _cstr(anywheresoftware.b4a.BA ba,Object _x) throws Exception{
return ""+BA.ObjectToString(_x);
}
/**
 * Clears the ListView, then fills it from a query and attaches each row's whole String[] as the
 * item's return value. When _calcularfila is true, the row at index _posfila always gets the
 * two-line layout with a bitmap, even if _doubleline is false. Example: with _addincrementalid and
 * row {"1","Anna","120"}, the first line reads "1. Anna" and the second reads "120".
 */
public static String  _executelstview(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _sql1,String _query,String[] _args,int _items,anywheresoftware.b4a.objects.ListViewWrapper _lwlistview,boolean _doubleline,boolean _addincrementalid,boolean _calcularfila,int _posfila) throws Exception{
anywheresoftware.b4a.objects.collections.List _l1 = null;
String[] _record = null;
int _rows = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_lwlistview.Clear();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// _items is passed through, so 0 or less lists every row.
_l1 = _executememotable(ba,_sql1,_query,_args,_items);
_record = new String[(int) (0)];
java.util.Arrays.fill(_record,"");
{
final int step3 = 1;
final int limit3 = (int) (_l1.getSize()-1);
_rows = (int) (0) ;
for (;_rows <= limit3 ;_rows = _rows + step3 ) {
_record = (String[])(_l1.Get(_rows));
// _posfila is zero-based, the same as the loop index _rows.
if (_calcularfila==anywheresoftware.b4a.keywords.Common.True && _posfila==_rows) { 
if (_addincrementalid) { 
// With an incremental id, the row needs at least three columns; the bitmap slot receives Null.
_lwlistview.AddTwoLinesAndBitmap2(_record[(int) (0)]+". "+_record[(int) (1)],_record[(int) (2)],(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),(Object)(_record));
 }else {
// The bitmap passed here is the empty wrapper created above, not a loaded image.
_lwlistview.AddTwoLinesAndBitmap2(_record[(int) (0)],_record[(int) (1)],(_bmp.getObject()),(Object)(_record));
 };
 }else {
if (_doubleline) { 
if (_addincrementalid) { 
_lwlistview.AddTwoLines2(_record[(int) (0)]+". "+_record[(int) (1)],_record[(int) (2)],(Object)(_record));
 }else {
_lwlistview.AddTwoLines2(_record[(int) (0)],_record[(int) (1)],(Object)(_record));
 };
 }else {
// Single-line items show only column 0; the other columns stay reachable through the attached
// record.
_lwlistview.AddSingleLine2(_record[(int) (0)],(Object)(_record));
 };
 };
 }
}
;
return "";
}
/**
 * Runs the query on _sql1 and returns a List of String[] rows, one array per
 * row, with every column read as a string. A null _args runs the query without parameters.
 */
public static anywheresoftware.b4a.objects.collections.List  _executememotable(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _sql1,String _query,String[] _args,int _items) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
String[] _record = null;
int _rows = 0;
int _numrecords = 0;
int _col = 0;
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// ExecQuery2 binds the elements of _args to the ? placeholders in order.
if (_args!= null) { 
_cursor1.setObject(_sql1.ExecQuery2(_query,_args));
 }else {
_cursor1.setObject(_sql1.ExecQuery(_query));
 };
anywheresoftware.b4a.keywords.Common.Log("ExecuteMemoryTable: "+_query);
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_record = new String[(int) (0)];
java.util.Arrays.fill(_record,"");
_rows = 0;
_numrecords = 0;
// A non-positive item count means "all rows"
if (_items<=0) { 
_numrecords = _cursor1.getRowCount();
 }else {
// Example: _items 5 with 12 matching rows reads 5 rows, while _items 20 reads all 12.
_numrecords = (int) (anywheresoftware.b4a.keywords.Common.Min(_items,_cursor1.getRowCount()));
 };
{
final int step21 = 1;
final int limit21 = (int) (_numrecords-1);
_rows = (int) (0) ;
for (;_rows <= limit21 ;_rows = _rows + step21 ) {
_cursor1.setPosition(_rows);
// A new array is needed for each row because the List stores references; reusing one array would
// make every entry show the last row's values.
_record = new String[_cursor1.getColumnCount()];
java.util.Arrays.fill(_record,"");
{
final int step27 = 1;
final int limit27 = (int) (_cursor1.getColumnCount()-1);
_col = (int) (0) ;
for (;_col <= limit27 ;_col = _col + step27 ) {
// Every column is read as a string whatever its type, so numeric values have to be parsed back, as
// _getlowestscore does.
_record[_col] = _cursor1.GetString2(_col);
 }
};
_l1.Add((Object)(_record));
 }
};
// The cursor is closed before returning; from here on the rows live only in the List.
_cursor1.Close();
return _l1;
}
/**
 * Maps _elengua to its two-letter code. A value that matches no constant returns an empty string,
 * and _getstring then finds no row for it and falls back to its default.
 */
public static String  _getcntlanguaje(anywheresoftware.b4a.BA ba) throws Exception{
String _sret = "";
_sret = "";
// switchObjectToInt gives the index of the first constant equal to _elengua, so case 0 is _elangl
// (EN), case 1 is _elespa (ES), case 2 is _elvalen (CA), and so on by argument order rather than
// by the constants' values.
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen,_eldeutsch,_elitalia,_elfrances,_elportugues,_elruso,_elindonesio,_elarabe,_eljapones)) {
case 0: {
_sret = _cnt_en;
 break; }
case 1: {
_sret = _cnt_esp;
 break; }
case 2: {
_sret = _cnt_ca;
 break; }
case 3: {
_sret = _cnt_de;
 break; }
case 4: {
_sret = _cnt_it;
 break; }
case 5: {
_sret = _cnt_fr;
 break; }
case 6: {
_sret = _cnt_pt;
 break; }
case 7: {
_sret = _cnt_ru;
 break; }
case 8: {
_sret = _cnt_id;
 break; }
case 9: {
_sret = _cnt_ar;
 break; }
case 10: {
_sret = _cnt_ja;
 break; }
default: {
_sret = "";
 break; }
}
;
return _sret;
}
/**
 * Reads the single version value, parses it as a double and truncates it to int. A missing table
 * or row makes the query or the parse throw, and the catch turns that into 0, so 0 also means that
 * no version was read.
 */
public static int  _getdbversion(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.sql.SQL _sql1) throws Exception{
int _dbversion = 0;
try {
_dbversion = 0;
_dbversion = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT version FROM DBVersion")));
return _dbversion;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (int) (0);
 }
}
/**
 * Counts the strictly higher scores in the same activity, which gives a zero-based rank: with 90,
 * 80 and 70 stored, 85 gets 1 and 95 gets 0. On failure it logs and returns 0, which _addscore
 * treats as the top rank.
 */
public static int  _getid(anywheresoftware.b4a.BA ba,int _iscore,String _scoreactividad) throws Exception{
int _id = 0;
String _query = "SELECT count(*) FROM highscore where Score>? and Actividad=?";
try {
_id = 0;
// The count comes back as text, hence the parse.
_id = (int)(Double.parseDouble(_sql.ExecQuerySingleResult2(_query,new String[]{BA.NumberToString(_iscore),_scoreactividad})));
anywheresoftware.b4a.keywords.Common.Log("GetID query= "+_query+" ["+BA.NumberToString(_iscore)+", "+_scoreactividad+"]");
return _id;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("GetID "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (int) (0);
 }
}
/**
 * Once the activity's table holds at least _numberofscores rows, returns the score at that rank
 * (the 10th best by default). Fewer rows return 0, so any score qualifies, and errors also return
 * 0.
 */
public static int  _getlowestscore(anywheresoftware.b4a.BA ba,String _scoreactividad) throws Exception{
int _lowestscr = 0;
anywheresoftware.b4a.objects.collections.List _l1 = null;
String[] _record = null;
try {
_lowestscr = 0;
// While the table is not full any score gets in
if ((double)(Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM highscore where actividad=?",new String[]{_scoreactividad})))<_numberofscores) { 
_lowestscr = (int) (0);
 }else {
_l1 = new anywheresoftware.b4a.objects.collections.List();
// Item count 0 reads every row of the activity, sorted best first.
_l1 = _executememotable(ba,_sql,"SELECT score FROM highscore where actividad=? ORDER BY score desc",new String[]{_scoreactividad},(int) (0));
_record = new String[(int) (0)];
java.util.Arrays.fill(_record,"");
// Index _numberofscores-1 is the last kept rank; with 10 rows sorted descending, element 9 is
// read.
_record = (String[])(_l1.Get((int) (_numberofscores-1)));
_lowestscr = (int) (Double.parseDouble(_record[(int) (0)]));
 };
return _lowestscr;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("GetLowestScore "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (int) (0);
 }
}
/**
 * Builds the end-of-game dialog data for a medal rank. Texts exist only for the English, Spanish
 * and Valencian constants; other languages leave the title, message and button texts empty.
 * Example: _imedalla = _medplata (1) with _blntime true becomes Color 2, so the bronze image and
 * title are chosen with the message about taking too long. An exception returns Null.
 */
public static modutil._medalla  _getmedalla(anywheresoftware.b4a.BA ba,int _imedalla,boolean _blntime) throws Exception{
modutil._medalla _retmedalla = null;
String _spositive = "";
String _snegative = "";
String _smessage = "";
String _stitle = "";
String _smedalla = "";
try {
_retmedalla = new modutil._medalla();
_retmedalla.Initialize();
_retmedalla.Color = _imedalla;
// Running out of time drops the medal one step
if (_blntime==anywheresoftware.b4a.keywords.Common.True) { 
_retmedalla.Color = (int) (_retmedalla.Color+1);};
_spositive = "";
_snegative = "";
_smessage = "";
_stitle = "";
_smedalla = "";
// Sets the button texts and the message first. The medal switch below only overrides the title,
// except for the last rank, which replaces the message as well.
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen)) {
case 0: {
_stitle = "";
_spositive = "Yes";
_snegative = "No";
_smessage = "Congratulations!";
if (_blntime==anywheresoftware.b4a.keywords.Common.True) { 
_smessage = "It took you too long.";};
 break; }
case 1: {
_stitle = "";
_spositive = "S\u00ed";
_snegative = "No";
_smessage = "\u00a1Enhorabuena!";
if (_blntime==anywheresoftware.b4a.keywords.Common.True) { 
_smessage = "Has tardado demasiado tiempo.";};
 break; }
case 2: {
_stitle = "";
_spositive = "Si";
_snegative = "No";
_smessage = "Enhorabona!";
if (_blntime==anywheresoftware.b4a.keywords.Common.True) { 
_smessage = "Has trigat massa temps.";};
 break; }
}
;
// A rank pushed past _medpaper by the time penalty (3 + 1 = 4) matches no case, so sFile and
// sTitle stay empty.
switch (BA.switchObjectToInt(_retmedalla.Color,_medor,_medplata,_medbronze,_medpaper)) {
case 0: {
_smedalla = "medalla_or.png";
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen)) {
case 0: {
_stitle = "GOLD medal!";
 break; }
case 1: {
_stitle = "\u00a1Medalla de ORO!";
 break; }
case 2: {
_stitle = "Medalla d'OR!";
 break; }
}
;
 break; }
case 1: {
_smedalla = "medalla_plata.png";
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen)) {
case 0: {
_stitle = "SILVER medal!";
 break; }
case 1: {
_stitle = "\u00a1Medalla de PLATA!";
 break; }
case 2: {
_stitle = "Medalla d'ARGENT!";
 break; }
}
;
 break; }
case 2: {
_smedalla = "medalla_bronze.png";
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen)) {
case 0: {
_stitle = "BRONZE medal!";
 break; }
case 1: {
_stitle = "\u00a1Medalla de BRONCE!";
 break; }
case 2: {
_stitle = "Medalla de BRONZE!";
 break; }
}
;
 break; }
case 3: {
// The lowest rank shows a non-medal image and asks the player to try again.
_smedalla = "super_misano.png";
switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elvalen)) {
case 0: {
_stitle = "You can do better.";
_smessage = "Try again";
 break; }
case 1: {
_stitle = "Puedes hacerlo mejor.";
_smessage = "Int\u00e9ntalo de nuevo";
 break; }
case 2: {
_stitle = "Pots fer-ho millor.";
_smessage = "Intenta-ho un altra vegada";
 break; }
}
;
 break; }
}
;
_retmedalla.sMsg = _smessage;
_retmedalla.sNegative = _snegative;
_retmedalla.sPositive = _spositive;
_retmedalla.sFile = _smedalla;
_retmedalla.sTitle = _stitle;
return _retmedalla;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (modutil._medalla) (anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Returns one of six fixed square slots. The side is 23% of the screen height, and the position is
 * a percentage of the width and height. Example on a 1280x800 screen: index 0 gives left 320, top
 * 80 and side 184. An index outside 0 to 5 keeps left and top at 0.
 */
public static modutil._tyview  _getposdiferents(anywheresoftware.b4a.BA ba,int _idifferents,int _index) throws Exception{
double _w = 0;
double _l = 0;
double _t = 0;
modutil._tyview _retview = null;
try {
_w = 0;
_l = 0;
_t = 0;
_retview = new modutil._tyview();
_retview.Initialize();
_w = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),ba);
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
 break; }
}
;
// Casting to int drops the fractional pixels.
_retview.Left = (int) (_l);
_retview.Top = (int) (_t);
_retview.Height = (int) (_w);
_retview.Width = (int) (_w);
return _retview;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (modutil._tyview) (anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Zero-based rank set by the latest _addscore; 0 until a score has been added.
 */
public static int  _getposition(anywheresoftware.b4a.BA ba) throws Exception{
return _iposition;
}
/**
 * Looks up a hard-coded layout for 4, 5 or 6, 8 or 10, 14, or 20 items and returns the square for
 * item _index. Side and top are percentages of the screen height, and left is a percentage of the
 * width. Example at 1280x800: 4 items, index 2, gives side 360, left 729 and top 104. An unlisted
 * count returns an all-zero rectangle, and an index past the layout keeps its size but sits at
 * 0,0.
 */
public static modutil._tyview  _getposview(anywheresoftware.b4a.BA ba,int _inumpar,int _index) throws Exception{
modutil._tyview _retvw = null;
double _w = 0;
double _h = 0;
double _l = 0;
double _t = 0;
try {
_retvw = new modutil._tyview();
_w = 0;
_h = 0;
_l = 0;
_t = 0;
_retvw.Initialize();
// Views are square: width always equals height
switch (_inumpar) {
case 4: {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba);
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (57),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),ba);
 break; }
}
;
_w = _h;
 break; }
// 5 and 6 items share the six positions below, with the side widened from 37% to 40% when
// _ambiente equals _ambdinos.
case 5:
case 6: {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),ba);
if (_ambiente==_ambdinos) { 
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba);};
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (26),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (42),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (62),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (66),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),ba);
 break; }
}
;
_w = _h;
 break; }
// 8 and 10 items share ten positions, and only slot 6 differs between them. On non-tablets the
// side shrinks from 35% to 28%, and on tablets slots 2, 7 and 8 move up a few percent.
case 8:
case 10: {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),ba);
// _istablet may run _checkdevicetype on first use, so this lookup can also fill _devicetype.
if (_istablet(ba)==anywheresoftware.b4a.keywords.Common.False) { 
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),ba);};
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
if (_istablet(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);};
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (37),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
 break; }
case 6: {
if (_inumpar==8) { 
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (47),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba);
 }else {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba);
 };
 break; }
case 7: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
if (_istablet(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);};
 break; }
case 8: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),ba);
if (_istablet(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (39),ba);};
 break; }
case 9: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);
 break; }
}
;
_w = _h;
 break; }
// The side is 25%, 27% when _ambiente equals _ambdinos, and 35% for _ambdinos on a tablet. The
// third check has to come after the second so that it overrides it.
case 14: {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
if (_ambiente==_ambdinos) { 
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),ba);};
if (_ambiente==_ambdinos && _istablet(ba)==anywheresoftware.b4a.keywords.Common.True) { 
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),ba);};
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);
 break; }
case 6: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba);
 break; }
case 7: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),ba);
 break; }
case 8: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (69),ba);
 break; }
case 9: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
 break; }
case 10: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),ba);
 break; }
case 11: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (72),ba);
 break; }
case 12: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (43),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),ba);
 break; }
case 13: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
 break; }
}
;
_w = _h;
 break; }
// Twenty items use the smallest side, 20% of the height, with no scene or device adjustment.
case 20: {
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (43),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (53),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (68),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),ba);
 break; }
case 6: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),ba);
 break; }
case 7: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),ba);
 break; }
case 8: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73),ba);
 break; }
case 9: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
 break; }
case 10: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba);
 break; }
case 11: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (58),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),ba);
 break; }
case 12: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (34),ba);
 break; }
case 13: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 14: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (36),ba);
 break; }
case 15: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (67),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (56),ba);
 break; }
case 16: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),ba);
 break; }
case 17: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (82),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),ba);
 break; }
case 18: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),ba);
 break; }
case 19: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (32),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (57),ba);
 break; }
}
;
_w = _h;
 break; }
}
;
_retvw.Left = (int) (_l);
_retvw.Top = (int) (_t);
_retvw.Height = (int) (_h);
_retvw.Width = (int) (_w);
return _retvw;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (modutil._tyview) (anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Picks one of fourteen fixed square slots by _index, with a side of 23% of the screen height.
 * Example at 1280x800: index 2 gives left 704, top 360 and side 184. An index outside 0 to 13
 * keeps left and top at 0.
 */
public static modutil._tyview  _getposviewcount(anywheresoftware.b4a.BA ba,int _count,int _index) throws Exception{
double _w = 0;
double _l = 0;
double _t = 0;
modutil._tyview _retview = null;
try {
_w = 0;
_l = 0;
_t = 0;
_retview = new modutil._tyview();
_retview.Initialize();
_w = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),ba);
switch (_index) {
case 0: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba);
 break; }
case 1: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (36),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba);
 break; }
case 2: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),ba);
 break; }
case 3: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 4: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73),ba);
 break; }
case 5: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (65),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),ba);
 break; }
case 6: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),ba);
 break; }
case 7: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),ba);
 break; }
case 8: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (48),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (73),ba);
 break; }
case 9: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (29),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),ba);
 break; }
case 10: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba);
 break; }
case 11: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (74),ba);
 break; }
case 12: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),ba);
 break; }
case 13: {
_l = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (33),ba);
_t = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
 break; }
}
;
_retview.Left = (int) (_l);
_retview.Top = (int) (_t);
_retview.Height = (int) (_w);
_retview.Width = (int) (_w);
return _retview;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (modutil._tyview) (anywheresoftware.b4a.keywords.Common.Null);
 }
}
/**
 * Returns an item's side in pixels from its image name and the item count. Names are compared
 * exactly, including case. Example: "estrella.png" with 20 items gives 16% of the screen height,
 * and an unlisted name with 20 items gives 20%. Counts other than 5, 6, 8, 10, 14 and 20 return 0.
 */
public static float  _getsize(anywheresoftware.b4a.BA ba,int _inumpar,String _filename) throws Exception{
float _size = 0f;
try {
_size = 0f;
// Large images first, then small ones, then the rest
switch (BA.switchObjectToInt(_filename,"balena.png","buso.png","dofi.png","tumbona.png","surf.png","xicona.png","estrella.png","cranc.png","crab.png","balo_platja.png")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
switch (_inumpar) {
case 5:
case 6: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),ba);
 break; }
case 8:
case 10: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),ba);
 break; }
case 14: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),ba);
 break; }
case 20: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),ba);
 break; }
}
;
 break; }
case 6: 
case 7: 
case 8: 
case 9: {
switch (_inumpar) {
case 5:
case 6: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),ba);
 break; }
case 8:
case 10: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),ba);
 break; }
case 14: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (21),ba);
 break; }
case 20: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (16),ba);
 break; }
}
;
 break; }
default: {
switch (_inumpar) {
case 5:
case 6: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),ba);
 break; }
case 8:
case 10: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),ba);
 break; }
case 14: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (23),ba);
 break; }
case 20: {
_size = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),ba);
 break; }
}
;
 break; }
}
;
return _size;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return (float) (0);
 }
}
/**
 * Looks up a translated resource by name for the current language code. If the query throws, for
 * instance because the Strings table is missing, the caller's default is returned as well, without
 * logging.
 */
public static String  _getstring(anywheresoftware.b4a.BA ba,String _strname,String _mydef) throws Exception{
String _sret = "";
String _ssql = "";
try {
_sret = "";
_ssql = "";
_ssql = "Select Resource from Strings where Languaje =? and Name=?";
// _getcntlanguaje is evaluated on each call, so a language change takes effect at the next lookup.
_sret = _sql.ExecQuerySingleResult2(_ssql,new String[]{_getcntlanguaje(ba),_strname});
// Fall back to the default text when no translation exists
if (_sret== null) { 
_sret = _mydef;
 };
return _sret;
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
return _mydef;
 }
}
/**
 * Zero-based, unlike _mid; returns -1 when the text is not found, as String.indexOf does.
 */
public static int  _instr(anywheresoftware.b4a.BA ba,String _text,String _serachingfor,int _start) throws Exception{
return _text.indexOf(_serachingfor,_start);
}
/**
 * Runs detection on first use, then tests whether the class starts with "Tablet". If detection
 * assigns nothing, _devicetype stays empty and detection runs again on the next call; any error
 * yields false.
 */
public static boolean  _istablet(anywheresoftware.b4a.BA ba) throws Exception{
boolean _bret = false;
try {
_bret = false;
if (_devicetype.length()==0) { 
_checkdevicetype(ba);};
_bret = _left(ba,_devicetype,(long) (6)).equals("Tablet");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return _bret;
}
/**
 * Clamps _len to the text length: _left("Tablet 7", 6) gives "Tablet", and a length of 20 returns
 * the whole string. A negative length throws.
 */
public static String  _left(anywheresoftware.b4a.BA ba,String _text,long _len) throws Exception{
if (_len>_text.length()) { 
_len = _text.length();};
return _text.substring((int) (0),(int) (_len));
}
/**
 * Counts UTF-16 code units, as String.length does.
 */
public static long  _len(anywheresoftware.b4a.BA ba,String _str) throws Exception{
return (long) (_str.length());
}
/**
 * Example: _mid("Tablet 7", 1, 6) gives "Tablet". Unlike _left, the range is not clamped, so a
 * range past the end of the text throws.
 */
public static String  _mid(anywheresoftware.b4a.BA ba,String _text,int _start,int _lenght) throws Exception{
// start is 1-based
return _text.substring((int) (_start-1),(int) ((_start-1)+_lenght));
}
/**
 * Sets every module-level global, and has to run before any other member relies on the constants,
 * the sound pool or the SQL wrapper. Where a field is assigned twice, the second value is the one
 * that stays.
 */
public static String  _process_globals() throws Exception{
_blnmutesounds = false;
_blnvibrate = false;
// Vibration ends up enabled by default, because this assignment overrides the reset on the line
// above.
_blnvibrate = anywheresoftware.b4a.keywords.Common.True;
_level = (int) (0);
_devicetype = "";
_blnsizetextbig = false;
_elengua = (int) (0);
// The language constants run from Valencian (0), German (1) and English (2) to Japanese (10).
_elvalen = (int) (0);
_elvalen = (int) (0);
_eldeutsch = (int) (0);
_eldeutsch = (int) (1);
_elangl = (int) (0);
_elangl = (int) (2);
_elespa = (int) (0);
_elespa = (int) (3);
_elfrances = (int) (0);
_elfrances = (int) (4);
_elitalia = (int) (0);
_elitalia = (int) (5);
_elportugues = (int) (0);
_elportugues = (int) (6);
_elruso = (int) (0);
_elruso = (int) (7);
_elindonesio = (int) (0);
_elindonesio = (int) (8);
_elarabe = (int) (0);
_elarabe = (int) (9);
_eljapones = (int) (0);
_eljapones = (int) (10);
// These codes must equal the Languaje values stored in the Strings table for _getstring to find
// translations.
_cnt_esp = "";
_cnt_esp = "ES";
_cnt_en = "";
_cnt_en = "EN";
_cnt_ca = "";
_cnt_ca = "CA";
_cnt_de = "";
_cnt_de = "DE";
_cnt_fr = "";
_cnt_fr = "FR";
_cnt_it = "";
_cnt_it = "IT";
_cnt_pt = "";
_cnt_pt = "PT";
_cnt_ru = "";
_cnt_ru = "RU";
_cnt_id = "";
_cnt_id = "ID";
_cnt_ar = "";
_cnt_ar = "AR";
_cnt_ja = "";
_cnt_ja = "JA";
_sounds = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_musicid = (int) (0);
_playmusicid = (int) (0);
_playokid = (int) (0);
_playcrashid = (int) (0);
_playpuzid = (int) (0);
_playefectid = (int) (0);
_playwaterid = (int) (0);
_playplingid = (int) (0);
_playexplosionid = (int) (0);
_playmuelleid = (int) (0);
_playjumpid = (int) (0);
_playflameid = (int) (0);
_playtick = (int) (0);
_playclock = (int) (0);
_playxut = (int) (0);
_playsilbato = (int) (0);
_crashid = (int) (0);
_okid = (int) (0);
_puzid = (int) (0);
_efectid = (int) (0);
_waterid = (int) (0);
_plingid = (int) (0);
_explosionid = (int) (0);
_muelleid = (int) (0);
_jumpid = (int) (0);
_flameid = (int) (0);
_tickid = (int) (0);
_clockid = (int) (0);
_xutid = (int) (0);
_silbatoid = (int) (0);
_blnhomeclick = false;
// Scene constants run from 0 to 5, and _ambiente starts equal to _ambfondomar (0).
_ambiente = (int) (0);
_ambfondomar = (int) (0);
_ambfondomar = (int) (0);
_ambplaya = (int) (1);
_ambplaya = (int) (1);
_ambdinos = (int) (2);
_ambdinos = (int) (2);
_ambpiratas = (int) (3);
_ambpiratas = (int) (3);
_ambbcn1 = (int) (4);
_ambbcn1 = (int) (4);
_ambbcn2 = (int) (5);
_ambbcn2 = (int) (5);
// The medal ranks 0 to 3 have to stay consecutive, because _getmedalla moves down one rank by
// adding 1.
_medor = (int) (0);
_medor = (int) (0);
_medplata = (int) (1);
_medplata = (int) (1);
_medbronze = (int) (2);
_medbronze = (int) (2);
_medpaper = (int) (3);
_medpaper = (int) (3);
_sql = new anywheresoftware.b4a.sql.SQL();
_dbfilename = "";
_dbfilename = "mates.db";
_dbfiledir = "";
_numberofscores = (int) (0);
// Cap of ten rows per activity, used by the delete in _addscore and by the list index in
// _getlowestscore.
_numberofscores = (int) (10);
_lowestscore = (int) (0);
_iposition = (int) (0);
_avatar = "";
_nameuser = "";
return "";
}
/**
 * Deletes the scores of every activity at once, without resetting _lowestscore or _iposition.
 * Returns "0" after a logged failure and an empty string on success.
 */
public static String  _resetscores(anywheresoftware.b4a.BA ba) throws Exception{
try {
_sql.ExecNonQuery("DELETE FROM highscore");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("ResetScores "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
return BA.NumberToString(0);
 };
return "";
}
/**
 * Clamps like _left: _right("Tablet 10", 2) gives "10", and an oversized length returns the whole
 * string.
 */
public static String  _right(anywheresoftware.b4a.BA ba,String _text,long _len) throws Exception{
if (_len>_text.length()) { 
_len = _text.length();};
return _text.substring((int) (_text.length()-_len));
}
/**
 * Looks up two animation resources by field name and applies them as the current activity's
 * transition. Android applies overridePendingTransition to the transition started by the preceding
 * startActivity or finish, so this call belongs right after one of those.
 */
public static String  _setanimation(anywheresoftware.b4a.BA ba,String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _enter_id = 0;
int _exit_id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
_enter_id = 0;
_exit_id = 0;
// Animation resource ids are looked up by name in the app's R.anim class
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// _packagename+".R$anim" names the nested class that holds the app's animation resource ids.
_enter_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_enter)));
_exit_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_exit)));
// Target is set to the current activity so that RunMethod4 calls the Activity method rather than a
// method of the Reflection object.
_r.Target = _r.GetActivity(ba.processBA == null ? ba : ba.processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enter_id),(Object)(_exit_id)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * The pattern is a regular expression and comes first, so a literal "." or "|" has to be escaped;
 * for example, "\\|" splits "a|b" into "a" and "b".
 */
public static String[]  _split(anywheresoftware.b4a.BA ba,String _strtext,String _pattern) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.Split(_pattern,_strtext);
}
/**
 * Moves the rows whose id is greater than _id up by one id: with ids 1 to 3 and _id 1, ids 2 and 3
 * become 3 and 4, which frees id 2 for the caller's insert. Errors are logged and ignored, so
 * _addscore still goes on to insert.
 */
public static String  _updateposition(anywheresoftware.b4a.BA ba,int _id,String _scoreactividad) throws Exception{
try {
// Shift every lower-ranked score of the activity down one place
_sql.ExecNonQuery2("UPDATE highscore set ID = ID+1 where id>? and actividad=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id),(Object)(_scoreactividad)}));
anywheresoftware.b4a.keywords.Common.Log("UPDATE highscore set ID = ID+1 where id>"+BA.NumberToString(_id)+" and actividad="+_scoreactividad);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("AddScore "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage());
 };
return "";
}
}
