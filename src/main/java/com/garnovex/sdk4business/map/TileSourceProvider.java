/*
 * Holds a fixed set of osmdroid online tile sources: Google imagery and vector maps, shuijingzhu
 * imagery and vector maps, and TianDiTu imagery, imagery labels, vector and vector labels. Each
 * source is an anonymous subclass whose getTileURLString takes the tile column, row and zoom from
 * the packed tile index and appends them as query parameters to one of its base URLs. The TianDiTu
 * sources also append the tk parameter from the shared constant. Callers reach the sources through
 * the single instance returned by getInstance.
 */
package com.garnovex.sdk4business.map;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.XYTileSource;
import org.osmdroid.util.MapTileIndex;

public class TileSourceProvider{
    /**
     * Query suffix added to every TianDiTu request URL; it supplies the tk parameter.
     */
    private static  final String TianDiTuToken="&tk=YOUR_TIANDITU_TOKEN";
    private TileSourceProvider(){
    }
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TileSourceProvider getInstance() {
        if( tileSourceProvider == null ){
            tileSourceProvider = new TileSourceProvider();
        }
        return tileSourceProvider;
    }

    /**
     * Static fields initialise before any call runs, so getInstance can use this field even though
     * it is declared below it.
     */
    private  static TileSourceProvider tileSourceProvider=null;
    /**
     * Zoom 0 to 22, 256 px tiles, no file ending, four alternative hosts; getBaseUrl picks one of
     * the listed hosts for each request.
     */
    protected XYTileSource googleImageTileSource=new XYTileSource("GoogleImageMap", 0, 22, 256, "",
            new String[] { "http://mts0.google.com/vt/lyrs=y&hl=x-local",// 卫星图 GOOGLE地图服务
                    "http://mts1.google.com/vt/lyrs=y&hl=x-local",
                    "http://mts2.google.com/vt/lyrs=y&hl=x-local",
                    "http://mts3.google.com/vt/lyrs=y&hl=x-local"}) {
        @Override
        public String getTileURLString(long pMapTileIndex) {

            // Despite the variable names, the three values are, in order, the tile column, row and
            // zoom, and they fill x, y and z. Example: column 3, row 5, zoom 4 appends
            // &x=3&y=5&z=4.
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);

            return getBaseUrl()+
                    "&x="+zoomLevel
                    +"&y="+TileNumX
                    +"&z="+TileNumY ;
        }
    };             //Google卫星图

    /**
     * Same request scheme as the imagery source, but with the vector layer and three hosts.
     */
    protected XYTileSource googleVectorTileSource =  new XYTileSource("GoogleVectorMap", 0, 22, 256, "",
            new String[] { "http://mts0.google.com/vt/lyrs=m&hl=x-local",// 电子地图 GOOGLE地图服务
                    "http://mts1.google.com/vt/lyrs=m&hl=x-local",
                    "http://mts2.google.com/vt/lyrs=m&hl=x-local",
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {

            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl()+"&x="+zoomLevel+"&y="+TileNumX+"&z="+TileNumY ;
        }
    };    //Google电子地图

    /**
     * Only one base URL and a minimum zoom of 1; the request uses the same x, y, z parameters.
     */
    private XYTileSource shuijingzhuImageTileSource = new XYTileSource("shuijingzhuImageMap", 1, 22, 256, "",
            new String[]{
                    "http://analysis.rivermap.cn/api/earth/google_img?type=s"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl()+"&x="+zoomLevel+"&y="+TileNumX+"&z="+TileNumY ;
        }
    };     //水晶珠卫星图

    /**
     * Vector tiles served from Google hosts, with the same x, y, z parameters appended to fixed
     * base URLs.
     */
    private XYTileSource shuijingzhuVectorTileSource = new XYTileSource("shuijingzhuVectorMap", 1, 22, 256, "",
            new String[]{"http://mt1.google.cn/vt/lyrs=m@209712068&hl=en-US&gl=US&src=app&s=G",
                         "http://mt2.google.cn/vt/lyrs=m@209712068&hl=en-US&gl=US&src=app&s=G",
                         "http://mt3.google.cn/vt/lyrs=m@209712068&hl=en-US&gl=US&src=app&s=G"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            return getBaseUrl()+"&x="+zoomLevel+"&y="+TileNumX+"&z="+TileNumY ;
        }
    };   //水晶珠电子地图

   /**
    * OnlineTileSourceBase is abstract, so it is subclassed directly here; this source caps zoom at
    * 21 and spreads requests over seven hosts.
    */
   public OnlineTileSourceBase tianDiTuImgTileSource = new OnlineTileSourceBase("TianDiTuImg", 1, 21, 256, "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=img_w",//影像地图服务
                    "http://t1.tianditu.com/DataServer?T=img_w",
                    "http://t2.tianditu.com/DataServer?T=img_w",
                    "http://t3.tianditu.com/DataServer?T=img_w",
                    "http://t4.tianditu.com/DataServer?T=img_w",
                    "http://t5.tianditu.com/DataServer?T=img_w",
                    "http://t6.tianditu.com/DataServer?T=img_w"
                }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            // Prints the tile index to standard output on every request.
            System.out.println("&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY);
            // This source uses lowercase x, y and l, with l carrying the zoom, e.g. &x=3&y=5&l=4
            // followed by the token.
            return getBaseUrl()+"&x="+zoomLevel+"&y="+TileNumX+"&l="+TileNumY+TianDiTuToken ;
        }
   };           //天地图影像图

    /**
     * Label tiles meant to be drawn over the imagery; from here on the TianDiTu sources send
     * uppercase X, Y and L.
     */
    public  XYTileSource tianDiTuCiaTileSource = new XYTileSource("TianDiTuCia", 1, 21, 256, "",
            new String[]{
                    "http://t0.tianditu.com/DataServer?T=cia_w",//影像地图标注服务
                    "http://t1.tianditu.com/DataServer?T=cia_w",
                    "http://t2.tianditu.com/DataServer?T=cia_w",
                    "http://t3.tianditu.com/DataServer?T=cia_w",
                    "http://t4.tianditu.com/DataServer?T=cia_w",
                    "http://t5.tianditu.com/DataServer?T=cia_w",
                    "http://t6.tianditu.com/DataServer?T=cia_w"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY);
            // Example: column 3, row 5, zoom 4 appends &X=3&Y=5&L=4, then the tk parameter.
            return getBaseUrl()+"&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY+TianDiTuToken ;
        }
    };    //天地图影像注记


    /**
     * Vector base map with zoom limited to 1 to 18 and six hosts.
     */
    protected OnlineTileSourceBase tianDiTuVecTileSource = new OnlineTileSourceBase("TianDiTuVec", 1, 18, 256, "",
            new String[]{
                    "http://t1.tianditu.com/DataServer?T=vec_w",//矢量地图服务
                    "http://t2.tianditu.com/DataServer?T=vec_w",
                    "http://t3.tianditu.com/DataServer?T=vec_w",
                    "http://t4.tianditu.com/DataServer?T=vec_w",
                    "http://t5.tianditu.com/DataServer?T=vec_w",
                    "http://t6.tianditu.com/DataServer?T=vec_w"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY);

            return getBaseUrl()+"&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY+TianDiTuToken ;
        }
    };    //天地图矢量图

    /**
     * Vector labels, declared with a zoom range up to 22, unlike the vector base map's limit of
     * 18.
     */
    protected XYTileSource tianDiTuCvaTileSource = new XYTileSource("TianDiTuCva", 1, 22, 256, "",
            new String[]{
                    "http://t1.tianditu.com/DataServer?T=cva_w",//矢量地图标注服务
                    "http://t2.tianditu.com/DataServer?T=cva_w",
                    "http://t3.tianditu.com/DataServer?T=cva_w",
                    "http://t4.tianditu.com/DataServer?T=cva_w",
                    "http://t5.tianditu.com/DataServer?T=cva_w",
                    "http://t6.tianditu.com/DataServer?T=cva_w"
            }) {
        @Override
        public String getTileURLString(long pMapTileIndex) {
            int zoomLevel = MapTileIndex.getX(pMapTileIndex);
            int TileNumX = MapTileIndex.getY(pMapTileIndex);
            int TileNumY = MapTileIndex.getZoom(pMapTileIndex);
            System.out.println("&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY);

            // Same uppercase X, Y, L scheme and token suffix as the other label and vector
            // sources.
            return getBaseUrl()+"&X="+zoomLevel+"&Y="+TileNumX+"&L="+TileNumY+TianDiTuToken ;
        }
    };  //天地图矢量注记
}
